/*
 * Drives a full-screen video feed: it picks a backend query from the view's feed type, turns each
 * page into display-ready items on an IO thread, and hands them back to the view on the main
 * thread. It also handles share-panel actions, likes, follows, topic follows, deletions and newly
 * posted items. Most actions work on mShareDynamic, the item last picked for sharing, or on the
 * view's current item. Changes to the current item are posted over EventBus so that other screens
 * showing the same item can refresh. Only one list request runs at a time, because a new request
 * is dropped while the previous subscription is still live.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.os.Bundle;

import com.zhiyi.rxdownload3.core.Status;
import com.zhiyi.rxdownload3.core.Succeed;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.share.Share;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.ChannelHelper;
import com.evratix.thinksnsplus.data.source.local.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicShareHelper;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fields used below but not declared here, such as mShareDynamic, mListSubscription,
 * mCommentBeanDao, mDynamicIdCache, mSharePolicy and the repositories, come from the share helper
 * base class or its ancestors.
 */
public class VideoListPresenter extends DynamicShareHelper<VideoListContract.View, VideoListContract.Presenter> implements
        VideoListContract.Presenter {

    /**
     * Dagger builds this through VideoListPresenter_Factory. The context and the base dynamic
     * repository are set afterwards by VideoListPresenter_MembersInjector, so the constructor must
     * not use them.
     */
    @Inject
    public VideoListPresenter(VideoListContract.View rootView, UserRepository userRepository, BaseCircleRepository baseCircleRepository, DynamicRepository dynamicRepository) {
        super(rootView, userRepository, baseCircleRepository, dynamicRepository);
    }

    @Override
    protected void handleDownloadEvent(Status event) {
        super.handleDownloadEvent(event);
        // A finished download goes through the share success path with a null share and the shared
        // item's id, so onSuccess below posts an update when that id is non-null.
        if (event instanceof Succeed && mShareDynamic!= null) {
            onSuccess(null, mShareDynamic.getId());
        }
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        Observable<List<DynamicDetailBean>> observable;
        // A maxId of 0 falls back to the view's own max id. maxId must not be null, because
        // comparing it with 0L unboxes it.
        if (maxId == 0L) {
            maxId = mRootView.getMaxId();
        }
        // Drops the call while the previous list request is still subscribed, so a refresh and a
        // load-more cannot run at once. mListSubscription is reassigned at the end of this method.
        if (mListSubscription != null && !mListSubscription.isUnsubscribed()) {
            return;
        }
        // Fixed keywords are matched first, and any other feed type goes to the default branch.
        switch (mRootView.getDynamicType()) {
            case "personal":
                observable = mBaseDynamicRepository.getDynamicListForSomeone(mRootView.getCurrentDynamic().getUser_id(),
                        ApiConfig.DYNAMIC_TYPE_ONLY_VIDEO, maxId, mRootView.getDynamicType());
                break;
            case "topic_dynamic":
                // Uses the first topic of the current item, so that item must have at least one
                // topic or get(0) throws.
                observable = mBaseCircleRepository.getCircleDynamicListBean
                        (
                                mRootView.getCurrentDynamic().getTopics().get(0).getId(),
                                ApiConfig.DYNAMIC_TYPE_ONLY_VIDEO,
                                "desc",
                                TSListFragment.DEFAULT_PAGE_SIZE,
                                maxId,
                                isLoadMore
                        );
                break;
            case "empty":
                // 空数据
                mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
                return;
            case "qa_list_mine":
                // QA lists page by offset: on load-more the offset is the number of items already
                // shown, otherwise 0. This list is also filtered by the signed-in user's id.
                observable = mBaseDynamicRepository.getQADynamicList("video", isLoadMore ? mRootView.getListDatas().size() : 0, null, TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true,null, (int) AppApplication.getMyUserId());
                break;
            case "qa_list_hot":
                observable = mBaseDynamicRepository.getQADynamicList("video", isLoadMore ? mRootView.getListDatas().size() : 0, "hot,desc", TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true,null,null);
                break;
            case "qa_detial_hot":
                DynamicDetailBean currentDynamicBean = mRootView.getCurrentDynamic();
                // A missing current item or QA bean leaves qaId at 0, and 0 is still sent as the
                // question id.
                int qaId = 0;
                if (currentDynamicBean != null && currentDynamicBean.getQaBean() != null) {
                    qaId = currentDynamicBean.getQaBean().getId();
                }
                observable = mBaseDynamicRepository.getQAAnswerList((long) qaId, "video", null, isLoadMore ? mRootView.getListDatas().size() : 0, "hot,desc", TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true,null);
                break;
            case "qa_detail_new":
                currentDynamicBean = mRootView.getCurrentDynamic();
                qaId = 0;
                if (currentDynamicBean != null && currentDynamicBean.getQaBean() != null) {
                    qaId = currentDynamicBean.getQaBean().getId();
                }
                // Same as the hot answer list above, but with no sort order.
                observable = mBaseDynamicRepository.getQAAnswerList((long) qaId, "video", null, isLoadMore ? mRootView.getListDatas().size() : 0, null, TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true,null);
                break;
            default:
                // A numeric feed type is parsed as a channel; a parse failure leaves channel null.
                // The three named types then set fixed channel values, so "hot" gets 100077 even
                // though it is not numeric.
                Long channel = null;
                try {

                    channel = Long.parseLong(mRootView.getDynamicType());
                } catch (Exception ignored) {
                }
                if ("hot".equals(mRootView.getDynamicType())) {
                    channel = 100077L;
                }
                if ("same_city".equals(mRootView.getDynamicType())) {
                    channel = 100079L;
                }
                if ("dynamic_video".equals(mRootView.getDynamicType())) {
                    channel = 100076L;
                }
                if (channel != null) {
                    // The resolved id is the key used to read cached item ids for the channel.
                    Long channelId = ChannelHelper.resolveChannelId(channel, true);
                    // The hot channel with a QA topic set loads by topic and the view's page
                    // number instead of cached ids.
                    if (channel == 100077L && mRootView.getQATopicId() != 0) {
                        observable = mBaseDynamicRepository.getHotDynamicListByQATopic(mRootView.getQATopicId(), mRootView.getPage(), mRootView.onlyVideo());
                    } else if (channel == 100076L) {
                        List<Long> list = mDynamicIdCache.getCachedIds(channelId);
                        observable = mBaseDynamicRepository.getVideoDynamicList(list);
                    } else if (channel == 100079L) {
                        // Same city also sends the signed-in user's city, or null when no login is
                        // stored.
                        List<Long> list = mDynamicIdCache.getCachedIds(channelId);
                        String city = null;
                        if (AppApplication.getmCurrentLoginAuth() != null) {
                            city = AppApplication.getmCurrentLoginAuth().getUser().getCity();
                        }
                        observable = mBaseDynamicRepository.getSameCityDynamicList(list, city, "video");
                    } else {
                        // Any other numeric channel loads like the video channel, from its cached
                        // ids.
                        List<Long> list = mDynamicIdCache.getCachedIds(channelId);
                        observable = mBaseDynamicRepository.getVideoDynamicList(list);
                    }
                } else {
                    // Non-numeric, unnamed types are checked in order: QA topic, then info id,
                    // then activity id, then the plain list. Only load-more sends the view's
                    // recommended-at value; a refresh sends null.
                    if (mRootView.getQATopicId() != 0) {
                        observable = mBaseDynamicRepository.getDynamicListV2WithTopic(mRootView.getDynamicType(), mRootView.onlyVideo(), maxId,
                                mRootView.getKeyWord(), null, isLoadMore, null, isLoadMore ? mRootView.getRecommendedAt() : null, null,  (long) mRootView.getQATopicId());
                    } else if (mRootView.getInfoId() != 0) {
                        observable = mBaseDynamicRepository.getDynamicListByInfoId((long) mRootView.getInfoId(), "video", maxId, null, TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true);
                    } else if (mRootView.getActivityId() != 0) {
                        observable = mBaseDynamicRepository.getDynamicListByActivityId((long) mRootView.getActivityId(), "video", maxId, null, TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore, true);
                    } else {
                        observable = mBaseDynamicRepository.getDynamicListV2(mRootView.getDynamicType(), mRootView.onlyVideo(), maxId, mRootView.getKeyWord(),
                                null,isLoadMore, null, isLoadMore ? mRootView.getRecommendedAt() : null,null);
                    }
                }
                break;
        }
        // prepareDynamicList runs on an IO thread, and the result is delivered on the main thread,
        // where the view is touched. The subscription is both kept for the guard above and
        // registered with addSubscrebe.
        mListSubscription = observable.observeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::prepareDynamicList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> dynamics) {
                        handleDynamicList(dynamics);
                    }

                    protected void handleDynamicList(List<DynamicDetailBean> dynamics) {
                        mRootView.onNetResponseSuccess(dynamics, isLoadMore);
                    }

                    // A server failure shows its message and reports an error with no throwable.
                    // An exception goes through the base subscriber's handling first.
                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                });
        addSubscrebe(mListSubscription);
    }

    /**
     * In the hot feed with a QA topic set, this drops the item whose id equals the current item's
     * id. For ids [5, 9, 12] and current id 9, deleteItem becomes 1 and the list returned is [5,
     * 12].
     */
    private List<DynamicDetailBean> prepareDynamicList(List<DynamicDetailBean> dynamics) {
        processDynamicList(dynamics);
        // Removal waits until after the loop so that the indexes stay valid while iterating. If
        // ids repeat, only the last match is removed.
        int deleteItem = -1;
        boolean isRemove = "hot".equals(mRootView.getDynamicType()) && mRootView.getQATopicId() != 0;
        for (int i = 0; i < dynamics.size(); i++) {
            if (isRemove) {
                // The Long ids are compared by longValue. A null current id skips the match, while
                // a null id on a list item would throw.
                if (mRootView.getCurrentDynamic().getId() != null && mRootView.getCurrentDynamic().getId().longValue() == dynamics
                        .get(i)
                        .getId().longValue()) {
                    deleteItem = i;
                }
            }
            dynamics.get(i).handleData();
            // 按 feed_mark 查到的评论放在已有评论前面
            List<DynamicCommentBean> markBeans = mCommentBeanDao.getCommentsByFeedMark(dynamics.get(i).getFeed_mark());
            // The local comments come first and the server comments are appended after them. The
            // item's own list is then cleared and refilled, so the same list object stays on the
            // item.
            if (!markBeans.isEmpty()) {
                markBeans.addAll(dynamics.get(i).getComments());
                dynamics.get(i).getComments().clear();
                dynamics.get(i).getComments().addAll(markBeans);
            }
        }
        if (deleteItem != -1) {
            dynamics.remove(deleteItem);
        }
        return dynamics;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean isShareWindowShowing() {
        return mSharePolicy != null && mSharePolicy.isPopwinddowShowing();
    }

    @Override
    public void onCustomCallBack(Share channel) {
        shareDynamic(channel,
                mShareDynamic,
                null,
                VideoListPresenter.this );
    }

    @Override
    public void onStart(Share share) {
        super.onStart(share);
        String text = "", feed_mark = "";
        // Any action from the panel needs a shared item; with none set, nothing happens after the
        // base call.
        if (mShareDynamic == null) {
            return;
        }
        boolean hasVideo = mShareDynamic.getVideo() != null;

        boolean hasImage = mShareDynamic.getImages() != null && !mShareDynamic.getImages().isEmpty();
        switch (share) {
            // 转发动态
            case FORWARD:
                // The later checks win: an item with both images and a video is labelled
                // "dynamic_video" with the video text. Text-only items carry their friendly
                // content as the card text.
                if (!hasImage && !hasVideo) {
                    feed_mark = "dynamic_word";
                    text = mShareDynamic.getFriendlyContent();
                }
                if (hasImage) {
                    feed_mark = "dynamic_image";
                    text = "查看图片";
                }
                if (hasVideo) {
                    feed_mark = "dynamic_video";
                    text = "查看视频";
                }
                // Forward cards use type "feeds", while private letters below use "dynamic".
                Letter shareFeed = new Letter(mShareDynamic.getUserInfoBean().getName(), text, "feeds");
                shareFeed.setId(mShareDynamic.getId() + "");
                shareFeed.setDynamic_type(feed_mark);

                SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
                sendDynamicDataBean.setDynamicBelong(0);
                sendDynamicDataBean.setDynamicType(1);
                SendDynamicActivity.start(mRootView.getActivity(),sendDynamicDataBean,shareFeed);
                break;
            // 举报动态
            case REPORT:
                // Stops here when handleTouristControl returns true, and the report screen is not
                // opened.
                if (handleTouristControl()) {
                    return;
                }
                String smallAvatar = "";
                if (mShareDynamic == null) {
                    return;
                }

                // The report cover is the first image's URL, replaced by the video cover when a
                // video exists, and empty when there is neither.
                if (mShareDynamic.getImages() != null && !mShareDynamic.getImages().isEmpty()) {
                    smallAvatar = mShareDynamic.getImages().get(0).getUrl();
                }
                String cover = smallAvatar;
                if (mShareDynamic.getVideo() != null) {
                    cover = mShareDynamic.getVideo().getCover().getUrl();
                }
                ReportResourceBean reportSourceBean = new ReportResourceBean(mShareDynamic
                        .getUserInfoBean(), String.valueOf(mShareDynamic
                        .getId()), "", cover, mShareDynamic.getFeed_content(), ReportType.DYNAMIC);

                boolean isPay;

                // Without a paid node the description is marked as viewable; otherwise it follows
                // the node's paid flag.
                if (mShareDynamic.getPaid_node() != null) {
                    isPay = mShareDynamic.getPaid_node().isPaid();
                } else {
                    isPay = true;
                }

                reportSourceBean.setDesCanlook(isPay);
                ReportActivity.start(mRootView.getActivity(), reportSourceBean);
                mRootView.showBottomView(true);
                break;
            // 收藏动态
            case COLLECT:
                if (handleTouristControl()) {
                    return;
                }
                handleCollect(mShareDynamic);
                mRootView.showBottomView(true);
                break;
            case DELETE:
                mRootView.showDeleteTipPopupWindow(mShareDynamic);
                break;
            case CLASSIFY:
                // Uses the view's current item rather than mShareDynamic, as do DISABLEUSER and
                // BLACKLIST below.
                mRootView.initPutCategoryPopWindwow(mRootView.getCurrentDynamic());
                break;
            case STICKTOP:
                StickTopFragment.start(mRootView.getActivity(),"dynamic",mShareDynamic.getId());
                break;
            case LETTER:
                // The same label rules as FORWARD, in a different order but with the same outcome,
                // since video still wins over images.
                if (mShareDynamic.getImages() != null && !mShareDynamic.getImages().isEmpty()) {
                    feed_mark = "dynamic_image";
                    text = "查看图片";
                }
                if (mShareDynamic.getVideo() != null) {
                    feed_mark = "dynamic_video";
                    text = "查看视频";
                }
                if ((mShareDynamic.getImages() == null || mShareDynamic.getImages().isEmpty()) && mShareDynamic.getVideo() == null) {
                    feed_mark = "dynamic_word";
                    text = mShareDynamic.getFriendlyContent();
                }
                Letter shareDynamic = new Letter(mShareDynamic.getUserInfoBean().getName(), text, "dynamic");
                shareDynamic.setId(mShareDynamic.getId() + "");
                shareDynamic.setDynamic_type(feed_mark);
                ChooseFriendActivity.start(mRootView.getActivity(), shareDynamic);
                break;
            case DISABLEUSER:
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mRootView.getCurrentDynamic().getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));

                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                });
                break;
            case BLACKLIST:
                // Toggles the block state: a blacked user is removed from the blacklist, and any
                // other user is added.
                if (mRootView.getCurrentDynamic().getUserInfoBean().getBlacked()) {
                    removeBlackLIst(mRootView.getCurrentDynamic().getUserInfoBean());
                } else {
                    addToBlackList(mRootView.getCurrentDynamic().getUserInfoBean());
                }
                break;
            case DOWNLOAD: //下载
                    // Only items with a video start a download; for other items the action does
                    // nothing.
                    if (hasVideo){
                        downloadFile(mShareDynamic.getVideo().getResource().getUrl() );
                    }
                break;

        }
    }


    @Override
    public void handleLike(boolean isDiggOrUnDigg, Long feeds_id,int position) {
        // The liker list of the current item is changed locally before the base call, so the list
        // can be updated without waiting. With no liker list, only the broadcast and the base call
        // happen.
        if (mRootView.getCurrentDynamic().getDigUserInfoList() != null) {
            if (!isDiggOrUnDigg) { // 赞过了，本地取消掉这个赞数据，模拟成功。
                List<DynamicDigListBean> digListBeen = mRootView.getCurrentDynamic().getDigUserInfoList();
                int size = digListBeen.size();
                for (int i = 0; i < size; i++) {
                    // Removes only the first entry of the signed-in user, then stops.
                    if (digListBeen.get(i).getUser_id() == AppApplication.getMyUserId()) {//自己的赞，自己的头像
                        digListBeen.remove(i);
                        break;
                    }
                }
            } else { // 是赞操作
                // The signed-in user must be in the local user table, because a null result would
                // make the next line throw.
                UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().queryFirst(AppApplication.getMyUserId());
                DynamicDigListBean digListBean = new DynamicDigListBean();
                digListBean.setUser_id(userInfoBean.getUser_id());
                // The current time in milliseconds serves as the id of this local entry.
                digListBean.setId(System.currentTimeMillis());
                digListBean.setDiggUserInfo(userInfoBean);
                mRootView.getCurrentDynamic().getDigUserInfoList().add(0, digListBean);
            }

        }
        // The broadcast is sent before the base like call runs.
        updateList();
        super.handleLike(isDiggOrUnDigg, feeds_id,position);
    }

    @Override
    public void handleUserFollowState(UserInfoBean followFansBean) {
        // On success the view updates the follow state and the change is broadcast. Errors are
        // only logged.
        addSubscrebe(getUserInfoRepository()
                .handleUserFollow(followFansBean)
                .subscribe(userInfoBean -> refreshUserFollowState(userInfoBean),
                        throwable -> LogUtils.e(throwable, throwable.getMessage())));
    }

    @Override
    public void updateDynamic(Bundle bundle) {

    }

    private void refreshUserFollowState(UserInfoBean followFansBean) {
        mRootView.updateUserFollowState(followFansBean);
        updateList();
    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamicDetailBean) {
        // The base deletion runs first, so the emptiness check sees the list after it.
        super.deleteDynamic(dynamicDetailBean);
        if (mRootView.getListDatas().isEmpty() && mRootView != null && mRootView.getActivity() != null) {
            // 删除之后，没有数据了，就直接关闭当前页面
            mRootView.getActivity().finish();
        }
    }

    @Override
    public void updateList() {
        // Sends the current item and a refresh flag under the tag "event_update_dynamic". It is
        // called after likes, follows and share successes.
        Bundle bundle = new Bundle();
        bundle.putParcelable("dynamic_detail_data", mRootView.getCurrentDynamic());
        bundle.putBoolean("dynamic_list_need_refresh", true);
        EventBus.getDefault().post(bundle, "event_update_dynamic");
    }

    @Override
    public void onSuccess(Share share, Long id) {
        super.onSuccess(share, id);
        // Broadcasts only when an id came back and a shared item is set.
        if (id != null && mShareDynamic != null) {
            updateList();
        }
    }

    @Override
    public void handleCatFollowState(Long group_id, boolean isFollow) {
        mBaseCircleRepository.handleCircleFollowState(group_id, isFollow);
        // Works on the first topic of the current item. isFollow true sets has_followed to false
        // and subtracts one follower, while false adds one; with 10 followers and isFollow false
        // the count becomes 11. The changed topic is then posted as "event_update_circle_info".
        CircleListBean circleListBean = mRootView.getCurrentDynamic().getTopics().get(0);
        circleListBean.setHas_followed(!isFollow);
        circleListBean.setFollowers_count(circleListBean.getFollowers_count() + (isFollow ? -1 : 1));
        EventBus.getDefault().post(circleListBean, "event_update_circle_info");
    }

    @Override
    public void adoptQAAnswer(DynamicDetailBean mHeaderData) {

    }

    @Override
    public void handleSendDynamic(DynamicDetailBean dynamicDetailBean) {
        // 数据处理 动态数据类型 + 位置
        addSubscrebe(Observable.just(dynamicDetailBean)
                .observeOn(Schedulers.computation())
                .map(dynamicDetailBean1 -> computeNewDynamicPosition(dynamicDetailBean, dynamicDetailBean1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ints -> showNewDynamicPosition(dynamicDetailBean, ints), Throwable::printStackTrace));
    }

    private int[] computeNewDynamicPosition(DynamicDetailBean dynamicDetailBean, DynamicDetailBean dynamicDetailBean1) {
        // The mapped value is the same object as dynamicDetailBean, so it is ignored.
        return findNewDynamicPosition(dynamicDetailBean);
    }

    private void showNewDynamicPosition(DynamicDetailBean dynamicDetailBean, int[] ints) {
        // Index 1 of the result is the list position; -1 leaves the view unchanged. The flag
        // passed on is whether the item carries a letter.
        if (ints[1] != -1) {
            mRootView.showNewDynamic(ints[1], dynamicDetailBean.getMLetter() != null);
        }
    }

}
