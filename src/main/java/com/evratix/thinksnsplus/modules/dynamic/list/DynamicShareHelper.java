/*
 * Base presenter for lists of dynamics, which subclasses extend with their own menu handling. Feed
 * pages come from the dynamic repository. Each first page is also stored in DynamicDataSource
 * under a key built from the list's type and source id, and that stored page is the only one the
 * cache path returns. Opening a menu records the dynamic and builds the picks from ownership,
 * video, adoption and category rights, then shows them in a dialog whose picks go to
 * onCustomCallBack. Like, collect, delete, blacklist and reward requests run on the io scheduler,
 * answer on the main thread, and update the bean and its row only after the server agrees.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.source.local.CommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.local.DynamicIdCache;
import com.evratix.thinksnsplus.data.source.local.UserRepository;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QaRepository;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhiyi.rxdownload3.core.Failed;
import com.zhiyi.rxdownload3.core.Mission;
import com.zhiyi.rxdownload3.core.RxDownload;
import com.zhiyi.rxdownload3.core.Status;
import com.zhiyi.rxdownload3.core.Succeed;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The presenter of a list of dynamics: the feed (first page kept on the device), and what a dynamic's menu does with
 * the one it was opened on (mCurrentDynamic): share to WeChat, collect, delete, like, download its video, keep its
 * author away. The menu's other picks go to onStart of the subclass.
 */
public abstract class DynamicShareHelper<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter>
        extends AppBasePresenter<V> implements OnShareCallbackListener, DynamicContract.Presenter {

    /**
     * Set each time a pick dialog is shown, by showMenu and by the list-taking shareDynamic.
     */
    protected DynamicDetailBean mCurrentDynamic;
    /**
     * Null when the second constructor is used; requestNetData on a first page and
     * requestCacheData both use it, so those paths need the first constructor.
     */
    protected final DynamicDataSource mDynamicDataSource;
    protected final BaseCircleRepository mBaseCircleRepository;
    protected final QaRepository qaRepository;
    /**
     * Created on the first WeChat or Moments share made through shareDynamic and reused after
     * that.
     */
    protected UmengSharePolicyImpl mSharePolicy;
    /** The dynamic a menu was opened on (the video list's name for mCurrentDynamic). */
    protected DynamicDetailBean mShareDynamic;
    protected Subscription mListSubscription;
    /**
     * Holds the ids that processDynamicList records.
     */
    protected final DynamicIdCache mDynamicIdCache = new DynamicIdCache();
    protected final CommentBeanGreenDaoImpl mCommentBeanDao = new CommentBeanGreenDaoImpl(AppApplication.getInstance());

    @SuppressWarnings("unchecked")
    public DynamicShareHelper(DynamicContract.View rootView, DynamicDataSource dynamicDataSource, BaseCircleRepository baseCircleRepository,
                              QaRepository qaRepository) {
        super((V) rootView);
        mDynamicDataSource = dynamicDataSource;
        mBaseCircleRepository = baseCircleRepository;
        this.qaRepository = qaRepository;
    }

    /**
     * The presenter of a list without a cache of its own (the video list).
     */
    @SuppressWarnings("unchecked")
    public DynamicShareHelper(DynamicContract.View rootView, UserRepository userRepository, BaseCircleRepository baseCircleRepository,
                              DynamicRepository dynamicRepository) {
        // Delegates with no data source and no QA repository, then sets the dynamic repository
        // field inherited from the base presenter.
        this(rootView, (DynamicDataSource) null, baseCircleRepository, null);
        mBaseDynamicRepository = dynamicRepository;
    }

    /**
     * Looks the client up from the application component on each call instead of holding it.
     */
    private DynamicClient client() {
        return AppApplication.Companion.getAppComponent().serviceManager().getDynamicClient();
    }

    private Activity activity() {
        // Casts the root view to a support Fragment, so the view must be one; getActivity returns
        // null once that fragment is detached.
        return ((Fragment) mRootView).getActivity();
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        String type = mRootView.getDynamicType();
        // A first page passes null as the max id and later pages pass the list's maxId;
        // getSourceId narrows a comment list to one goods, course or question.
        addSubscrebe(mBaseDynamicRepository.getDynamicListV2(type, isLoadMore ? maxId : null, TSListFragment.DEFAULT_PAGE_SIZE, mRootView.getSourceId())
                .subscribe(new BaseSubscriber<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> data) {
                        // Only a first page replaces the stored list under cacheKey, so a reopened
                        // list starts from the latest first page and not from pages loaded later.
                        if (!isLoadMore) {
                            mDynamicDataSource.saveDynamicList(cacheKey(), data);
                        }
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Unlike the exception path, a server failure also shows its message
                        // before the error is reported.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Loading more from the cache yields an empty page; only the first page is read from the
        // store.
        mRootView.onCacheResponseSuccess(isLoadMore ? new ArrayList<>() : mDynamicDataSource.getDynamicList(cacheKey()), isLoadMore);
    }

    /**
     * The feed's first page is kept per type, a comment list's per type and source.
     */
    private String cacheKey() {
        // For example, type goods_comment with source 12 is stored as goods_comment_12, while hot
        // with no source is stored as hot.
        return mRootView.getSourceId() == null ? mRootView.getDynamicType() : mRootView.getDynamicType() + "_" + mRootView.getSourceId();
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        // Stores nothing here; the only write to the store is requestNetData's first page.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * The menu: the platforms and what may be done with the dynamic (deleting one's own, reporting and keeping away
     * another's author; an administrator puts it into feed types and disables another's author); a pick goes to
     * onCustomCallBack.
     */
    @Override
    public void showMenu(DynamicDetailBean dynamicBean) {
        mCurrentDynamic = dynamicBean;
        // Ownership compares the author's id with the signed-in user's id; a null author id counts
        // as another user's dynamic.
        boolean mine = dynamicBean.getUser_id() != null && dynamicBean.getUser_id() == AppApplication.getMyUserId();
        // For example, another user's video dynamic, with author info, no adoption and no category
        // rights, yields 8 picks: WEIXIN, WEIXIN_CIRCLE, FORWARD, COLLECT, LETTER, DOWNLOAD,
        // REPORT, BLACKLIST.
        List<Share> shares = new ArrayList<>();
        shares.add(Share.WEIXIN);
        shares.add(Share.WEIXIN_CIRCLE);
        shares.add(Share.FORWARD);
        shares.add(Share.COLLECT);
        shares.add(Share.LETTER);
        if (dynamicBean.getVideo() != null) {
            shares.add(Share.DOWNLOAD);
        }
        if (mRootView.isNeedQADopt(dynamicBean)) {
            shares.add(Share.ADOPT);
        }
        if (mine) {
            shares.add(Share.STICKTOP);
            shares.add(Share.DELETE);
        } else {
            shares.add(Share.REPORT);
            if (dynamicBean.getUserInfoBean() != null) {
                shares.add(Share.BLACKLIST);
            }
        }
        // Category rights add CLASSIFY for any dynamic, and add DISABLEUSER only for other users'
        // dynamics.
        if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
            shares.add(Share.CLASSIFY);
            if (!mine) {
                shares.add(Share.DISABLEUSER);
            }
        }
        // No bitmap is passed; the list-taking shareDynamic records the dynamic and shows the pick
        // dialog.
        shareDynamic(dynamicBean, null, shares);
    }

    /**
     * Shares the dynamic's text (the share content's title, link and picture stay) to a WeChat chat.
     */
    public static Subscription shareDynamicToWechat(DynamicDetailBean dynamicDetailBean, UmengSharePolicyImpl sharePolicy,
                                                    TSFragment fragment, OnShareCallbackListener listener) {
        // The content is set on the subscribing thread, and withDynamic's observeOn starts the
        // share itself on the main thread.
        return withDynamic(dynamicDetailBean, sharePolicy).subscribe(policy -> policy.shareWechat(fragment.getActivity(), listener));
    }

    /**
     * Shares the dynamic's text to WeChat Moments.
     */
    public static Subscription shareDynamicToMoment(DynamicDetailBean dynamicDetailBean, UmengSharePolicyImpl sharePolicy,
                                                    TSFragment fragment, OnShareCallbackListener listener) {
        return withDynamic(dynamicDetailBean, sharePolicy).subscribe(policy -> policy.shareMoment(fragment.getActivity(), listener));
    }

    private static Observable<UmengSharePolicyImpl> withDynamic(DynamicDetailBean dynamicDetailBean, UmengSharePolicyImpl sharePolicy) {
        return Observable.just(sharePolicy).map(policy -> {
            // A policy with no content gets a new TSShareContent, whose fields other than the text
            // stay at their defaults.
            com.evratix.baseproject.share.ShareContent content = policy.getShareContent() == null
                    ? new TSShareContent() : policy.getShareContent();
            content.setContent(dynamicDetailBean.getFriendlyContent());
            policy.setShareContent(content);
            return policy;
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * WeChat and Moments get the dynamic's text and link; any other pick starts at the listener's onStart.
     */
    public void shareDynamic(Share share, DynamicDetailBean dynamicBean, Bitmap bitmap, OnShareCallbackListener listener) {
        // Any pick other than the two WeChat targets goes only to the listener's onStart; this
        // class's own onStart does nothing unless a subclass overrides it.
        if (share != Share.WEIXIN && share != Share.WEIXIN_CIRCLE) {
            listener.onStart(share);
            return;
        }
        if (mSharePolicy == null) {
            mSharePolicy = new UmengSharePolicyImpl(mContext);
        }
        // A new content object is built for each share, so any title, link or picture from an
        // earlier share is replaced.
        TSShareContent shareContent = new TSShareContent();
        shareContent.setUseMiniprogram(false);
        shareContent.setTitle(mContext.getString(R.string.app_name));
        shareContent.setContent(dynamicBean.getFriendlyContent());
        shareContent.setBitmap(bitmap);
        // The link points to the dynamic's feed page on the H5 site and is built from the
        // dynamic's id.
        shareContent.setUrl(com.evratix.baseproject.config.UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/feed?", dynamicBean.getId()));
        mSharePolicy.setShareContent(shareContent);
        if (share == Share.WEIXIN) {
            mSharePolicy.shareWechat(activity(), listener);
        } else {
            mSharePolicy.shareMoment(activity(), listener);
        }
    }

    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onSuccess(Share share, Long shareId) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_cancel));
    }

    /**
     * The position of the dynamic with this mark in the list, -1 when it is not there.
     */
    protected int getCurrenPosiotnInDataList(Long feedMark) {
        List<DynamicDetailBean> list = mRootView.getListDatas();
        for (int i = 0; i < list.size(); i++) {
            // Matches on feed_mark, returning the first match; marks [5, 9, 9] searched for 9 give
            // 1, and a null mark always gives -1.
            if (feedMark != null && feedMark.equals(list.get(i).getFeed_mark())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Collects the dynamic, or no longer does; the list shows the new state.
     */
    public void handleCollect(DynamicDetailBean dynamicBean) {
        // The request is the opposite of the current state; the flag flips only when the server
        // agrees, so a failure leaves the row as it was.
        boolean collect = !dynamicBean.isHas_collect();
        addSubscrebe(request(collect ? client().collectDynamic(dynamicBean.getId()) : client().unCollectDynamic(dynamicBean.getId()))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        dynamicBean.setHas_collect(collect);
                        refresh(dynamicBean);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void handleLike(DynamicDetailBean dynamicBean, int position) {
        // When handleTouristControl returns true, nothing is requested.
        if (handleTouristControl()) {
            return;
        }
        boolean like = !dynamicBean.isHas_digg();
        addSubscrebe(request(like ? client().likeDynamic(dynamicBean.getId()) : client().unLikeDynamic(dynamicBean.getId()))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        dynamicBean.setHas_digg(like);
                        // A count of 3 becomes 4 on a like and 2 on an unlike; the row redraws
                        // only if the bean is still listed.
                        dynamicBean.setFeed_digg_count(dynamicBean.getFeed_digg_count() + (like ? 1 : -1));
                        refresh(dynamicBean);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamicBean, int position) {
        addSubscrebe(request(client().deleteDynamic(dynamicBean.getId()))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The row is found again by equality when the server answers, since the
                        // list may have shifted during the request; a dynamic no longer listed
                        // only gets the success message.
                        int at = mRootView.getListDatas().indexOf(dynamicBean);
                        if (at != -1) {
                            mRootView.getListDatas().remove(at);
                            mRootView.refreshData();
                        }
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    /**
     * Downloads the file into the app's downloads, its state going to handleDownloadEvent.
     */
    public void downloadFile(String url) {
        // The file is named after the URL's last path segment, so a URL ending in /v/clip.mp4 is
        // saved as clip.mp4; states are delivered on the main thread.
        addSubscrebe(RxDownload.INSTANCE.create(new Mission(url, Uri.parse(url).getLastPathSegment(),
                mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDownloadEvent));
    }

    /**
     * A download's state: done or failed is told to the user.
     */
    protected void handleDownloadEvent(Status event) {
        // Other states, such as progress, show nothing.
        if (event instanceof Succeed) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.download_success));
        } else if (event instanceof Failed) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.download_fail));
        }
    }

    /**
     * The dynamic's menu with these picks; a pick goes to onCustomCallBack.
     */
    public void shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap, List<Share> shares) {
        mCurrentDynamic = dynamicBean;
        // Both fields are set, so later picks act on this dynamic whichever of the two fields a
        // subclass reads.
        mShareDynamic = dynamicBean;
        String[] names = new String[shares.size()];
        for (int i = 0; i < names.length; i++) {
            // Each label is the share_names entry at the Share's ordinal, so the array must name
            // every constant in declaration order; ordinal 3 takes the fourth entry.
            names[i] = mContext.getResources().getStringArray(R.array.share_names)[shares.get(i).ordinal()];
        }
        new AlertDialog.Builder(activity())
                .setItems(names, (dialog, which) -> onCustomCallBack(shares.get(which)))
                .show();
    }

    /**
     * Shares the dynamic to WeChat (the one platform here).
     */
    public void shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap, SHARE_MEDIA shareMedia) {
        mShareDynamic = dynamicBean;
        // Whatever SHARE_MEDIA is passed, the share goes to a WeChat chat with this presenter as
        // listener, so the result arrives at onSuccess, onError or onCancel here.
        shareDynamic(Share.WEIXIN, dynamicBean, bitmap, this);
    }

    /**
     * Likes the dynamic or no longer does, as the list already shows.
     */
    public void handleLike(boolean isLiked, Long feedId, int position) {
        // Success needs no work; a failure only shows a message, and the row keeps the state the
        // caller already gave it.
        addSubscrebe(request(isLiked ? client().likeDynamic(feedId) : client().unLikeDynamic(feedId))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamicBean) {
        // The position is found by equality, and -1 is passed on as it is when the dynamic is
        // absent.
        deleteDynamic(dynamicBean, mRootView.getListDatas().indexOf(dynamicBean));
    }

    public void rewardDynamic(long feedId, Long giftId, String giftIcon, String giftName, int amount, int count) {
        // The server gets the total amount times count, so amount 10 with count 3 sends 30.
        reward(client().rewardDynamic(feedId, amount * count));
    }

    public void rewardCircle(long circleId, Long giftId, String giftIcon, String giftName, int amount, int count) {
        reward(client().rewardCircle(circleId, amount * count));
    }

    /**
     * The gold is taken by the server, or its message says why not.
     */
    private void reward(Observable<Object> request) {
        addSubscrebe(request(request).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.reward_success));
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                showErrorTip(throwable);
            }
        }));
    }

    /**
     * Prepares the dynamics of an answer; their ids are kept as listed by the channel asked.
     */
    protected void processDynamicList(List<DynamicDetailBean> dynamics) {
        // Records the dynamics' ids in mDynamicIdCache and leaves the list itself unchanged.
        mDynamicIdCache.cache(dynamics);
    }

    /**
     * Where a dynamic the user sent is in the list: {0, its position}, -1 when it is not there.
     */
    protected int[] findNewDynamicPosition(DynamicDetailBean dynamicBean) {
        // The first slot is always 0; the second is the feed_mark lookup, giving {0, 2} when the
        // dynamic is third in the list and {0, -1} when it is not listed.
        return new int[]{0, getCurrenPosiotnInDataList(dynamicBean.getFeed_mark())};
    }

    public void addToBlackList(UserInfoBean userInfoBean) {
        black(userInfoBean, true);
    }

    public void removeBlackLIst(UserInfoBean userInfoBean) {
        black(userInfoBean, false);
    }

    private void black(UserInfoBean userInfoBean, boolean black) {
        // The flag chooses between adding and removing; the user's blacked flag and the success
        // text follow it only after the server agrees.
        addSubscrebe(request(black ? client().addToBlackList(userInfoBean.getUser_id()) : client().removeBlackList(userInfoBean.getUser_id()))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        userInfoBean.setBlacked(black);
                        mRootView.showSnackSuccessMessage(mContext.getString(black ? R.string.add_black_list_success : R.string.remove_black_list_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    private void refresh(DynamicDetailBean dynamicBean) {
        // Redraws only the row holding this bean, found by equality; a bean that is no longer
        // listed leaves the list untouched.
        int at = mRootView.getListDatas().indexOf(dynamicBean);
        if (at != -1) {
            mRootView.refreshData(at);
        }
    }

    private static Observable<Object> request(Observable<Object> request) {
        // Runs the request on the io scheduler and delivers its result on the main thread, where
        // the subscribers update the views.
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
