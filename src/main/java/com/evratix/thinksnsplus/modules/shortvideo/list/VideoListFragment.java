/*
 * Shows a vertically paged, auto-playing list of short-video feed items. The list is seeded from a
 * parcelable list in the arguments and extended from the network through the inherited list
 * machinery and the presenter. A PagerSnapHelper settles on one item per fling, while an
 * AutoPlayScrollListener and a preload scroll listener drive playback and image preloading as the
 * list scrolls. The current item comes from Jzvd.CURRENT_JZVD's list position, falling back to the
 * first visible row, and the like, reward, comment, share and follow actions all work on it. Back
 * navigation stops playback, may return the current item and player state to the caller, and
 * finishes the activity.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.utils.ExcutorUtil;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.BaseDownloadListFragment;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.helper.ZhiyiVideoView;
import com.evratix.thinksnsplus.modules.shortvideo.list.preload.PreloadScrollListener;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.PutCategoryPopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;
import com.zycx.shortvideo.view.AutoPlayScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * @Describe 小视频列表
 */

public class VideoListFragment extends BaseDownloadListFragment<VideoListContract.Presenter, DynamicDetailBean>
        implements ZhiyiVideoView.ShareInterface, ZhiyiVideoView.onAutoCompletionListener, VideoListAdapter
        .OnClickEventListener, VideoListContract.View, CommentFragment.OnCommentCountUpdateListener {

    /**
     * Page-origin markers. The fragment itself only forwards the value read from bundle_page_from
     * to the adapter through getPageFrom.
     */
    public static final String fromGoodsDetail = "from_goods_detial";
    public static final String fromKnownDetail = "from_kown_detial";
    public static final String fromCircleDetail = "from_cirlce_detial";
    public static final String fromInfoDetail = "from_info_detial";
    public static final String fromActivityDetail = "from_activity_detial";
    public static final String fromQaDetail = "from_qa_detial";

    public static final int requestCode = 1993;
    /**
     * Key under which onBackPressed puts the current item into the result Bundle.
     */
    public static final String feedData = "feed_data";

    /**
     * Container that the comment fragment is placed into with a replace transaction the first time
     * comments are opened.
     */
    @BindView(R.id.comment_content)
    FrameLayout mCommentContainer;
    /**
     * Created on the first comment click and reused afterwards; it is shown and hidden rather than
     * re-added.
     */
    private CommentFragment commentFragment;
    /**
     * Id of the item the comment sheet last showed. When the sheet is reopened on a different
     * item, this triggers updateDynamic instead of leaving the old item's comments on screen.
     */
    private long commentDynamicId;
    private RewardPopWindwow rewardPopWindow;
    /*** 编辑分类动态 **/
    private PutCategoryPopWindwow putCategoryPopWindow;

    /**
     * Items passed in under the "dynamic" argument. getAdapter copies them into mListDatas, and a
     * list of zero or one items makes the fragment ask the network for more.
     */
    private List<DynamicDetailBean> dynamics;

    private long qaTopicId;
    private long infoId;
    private long activityId;
    /**
     * Starts as an empty string but is replaced in initView by whatever getString returns, which
     * is null when bundle_page_from is absent.
     */
    private String pageFrom = "";

    /**
     * The bundle supplies the keys read in initView, plus dynamic_type and dynamic_video_state,
     * which are read later on demand.
     */
    public static VideoListFragment newInstance(Bundle bundle) {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected boolean setEnableScrollContentWhenLoaded() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected boolean sethasFixedSize() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean showNoMoreData() {
        return false;
    }

    /**
     * Assumes the refresh layout's child at index 2 is the TSRefreshFooter; a different layout
     * makes the cast throw. The footer shows the no-more-data text, and the load-more spinner
     * stops after 500 ms.
     */
    @Override
    protected boolean noMoreDataCanLoadMore() {
        ((TSRefreshFooter) mRefreshlayout.getChildAt(2)).setTvtip(getString(R.string.no_more_data));
        mRefreshlayout.finishLoadMore(500);
        return true;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return super.isNeedRefreshDataWhenComeIn();
    }


    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        // For example, opening from a feed with one item fetches more from the network, while
        // passing two or more items relies on them alone.
        return dynamics == null || dynamics.size() <= 1;
    }

    @Override
    protected void refreshNoDataShowTip() {

    }

    @Override
    protected boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Arguments are read before super.initView, so dynamics, pageFrom and the ids are already
        // set if the base setup calls back into getAdapter or the data checks.
        if (getArguments() != null) {
            dynamics = getArguments().getParcelableArrayList("dynamic");
            qaTopicId = getArguments().getLong("bundle_qa_topic_id");
            infoId = getArguments().getLong("bundle_info_id");
            activityId = getArguments().getLong("bundle_activity_id");
            pageFrom = getArguments().getString("bundle_page_from");
        }
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        super.initData();
        // Snaps the list so each fling settles on exactly one item, which makes the list behave as
        // full-screen pages.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRvList);
        initVideoPlayer();
    }

    @Override
    public boolean backPressed() {

        // Back first closes an open comment sheet. Returning true whenever the sheet was visible
        // stops the same press from also leaving the screen.
        boolean commentFragmentVisible = commentFragment != null && commentFragment.isAdded() && commentFragment.isVisible();

        if (commentFragmentVisible) {
            commentFragment.hideComment();
        }

        return super.backPressed() || commentFragmentVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is started on a worker thread but posted back through mRootView, so
        // refreshIfNoPlayer runs on the UI thread.
        ExcutorUtil.startRunInNewThread(() -> {
            postRefreshCheck();
        });
    }

    /**
     * 恢复Fragment时检查是否需要刷新列表
     * 当所有播放器被释放时，直接刷新数据
     */
    private void postRefreshCheck() {
        mRootView.post(() -> {
            refreshIfNoPlayer();
        });
    }

    /**
     * @description 当所有播放器被释放时，直接刷新数据
     */
    private void refreshIfNoPlayer() {
        // A refresh only happens when no player is current, for example after every player was
        // released while the screen was paused; a live player is left untouched.
        if (Jzvd.CURRENT_JZVD == null) {
            refreshData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The result is only set when the screen was opened with a positive dynamic_video_state
        // and Jzvd.CURRENT_JZVD is non-null. Keep this block ahead of releaseAll() and clearPlayer() below, so
        // the values written come from Jzvd.CURRENT_JZVD before they run.
        if (getArguments() != null && getArguments().getInt("dynamic_video_state") > 0 && Jzvd.CURRENT_JZVD != null) {
            Intent intent = new Intent();
            Bundle args = new Bundle();
            args.putParcelable(feedData, getCurrentDynamic());
            // When the player's state is 3, its start button is clicked before the state is read,
            // so the state put in the result is the one after that click.
            if (Jzvd.CURRENT_JZVD.state == 3) {
                Jzvd.CURRENT_JZVD.startButton.callOnClick();
            }
            Jzvd.CURRENT_JZVD.textureViewContainer.removeView(Jzvd.CURRENT_JZVD.textureView);
            args.putInt("dynamic_video_state", Jzvd.CURRENT_JZVD.state);
            intent.putExtras(args);
            mActivity.setResult(Activity.RESULT_OK, intent);
        }


        // Releases all players, then clears the current one if it is a ZhiyiVideoView, before the
        // activity is finished.
        ZhiyiVideoView.releaseAll();

        if (Jzvd.CURRENT_JZVD instanceof ZhiyiVideoView) {
            ((ZhiyiVideoView) Jzvd.CURRENT_JZVD).clearPlayer();
        }

        exitActivity();
    }

    private void exitActivity() {
        mActivity.finish();
    }

    private void initVideoPlayer() {
        // Keeps up to ten off-screen item views attached without rebinding, so scrolling back to a
        // nearby video reuses its existing view.
        mRvList.setItemViewCacheSize(10);
        mRvList.addOnScrollListener(new AutoPlayScrollListener() {
            @Override
            public int getPlayerViewId() {
                // Id of the player view that the auto-play listener looks up inside each item.
                return com.rileyedu.app.R.id.videoplayer;
            }

            @Override
            public boolean isAutoPlayEnabled() {
                return true;
            }
        });
        // Nudges the list once after setup so the auto-play listener sees a scroll event and can
        // start the first visible video.
        forceLayoutRefresh();
    }

    private void forceLayoutRefresh() {
        mRvList.post(this::nudgeRecyclerView);
    }

    /**
     * Scrolling down one pixel and straight back fires scroll callbacks without moving the list.
     * The getActivity check skips this when the posted call arrives after the fragment is
     * detached.
     */
    private void nudgeRecyclerView() {
        if (getActivity() != null) {
            mRvList.scrollBy(0, 1);
            mRvList.scrollBy(0, -1);
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // 开启预取
        manager.setItemPrefetchEnabled(true);
        // 设置预取数量
        manager.setInitialPrefetchItemCount(2);
        return manager;
    }

    @Override
    protected Long getMaxId(@NotNull List<DynamicDetailBean> data) {
        // Cursor for the next page. For "hot" and "same_city" it is the hot value of the last
        // loaded item: if that item's hot value is 57, the next request passes 57, and a null hot
        // value gives a null cursor. With an empty list, DEFAULT_PAGE_MAX_ID is used.
        if("hot".equals(getDynamicType()) || "same_city".equals(getDynamicType())) {
            if (mListDatas.size() > 0) {
                return (mListDatas.get(mListDatas.size() - 1).getHot() == null) ?
                        null : mListDatas.get(mListDatas.size() - 1).getHot().longValue();
            } else {
                return DEFAULT_PAGE_MAX_ID;
            }
        } else if("topic_dynamic".equals(getDynamicType())) {
            if (mListDatas.size() > 0) {
                return (data.get(data.size() - 1).getId());
            } else {
                return DEFAULT_PAGE_MAX_ID;
            }
        }

        return super.getMaxId(data);
    }

    @Override
    public Long getMaxId() {
        // Always computes the cursor from the whole loaded list.
        return getMaxId(mListDatas);
    }

    @Override
    protected boolean setUseShadowView() {
        return true;
    }

    @Override
    protected void onShadowViewClick() {
        super.onShadowViewClick();
        // Tapping the shadow also hides the comment input view after the base handling.
        showCommentView(false);
    }

    @Override
    protected boolean setUseInputCommentView() {
        return true;
    }

    @Override
    protected boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    public void initAdoptQAPopWindwow(final DynamicDetailBean listBean) {

    }

    @Override
    protected void setRewardData(String rewardType, int rewardAmount, int rewardSize, String message) {
        super.setRewardData(rewardType, rewardAmount, rewardSize, message);
        // Only items with a non-empty topic list get a local update. The first topic's reward
        // total grows by amount times count: an amount of 5 with 3 gifts adds 15. The list is then
        // redrawn and the presenter asked to update.
        DynamicDetailBean rewardDynamic = getCurrentDynamic();
        if (rewardDynamic.getTopics() != null && !rewardDynamic.getTopics().isEmpty()) {
            ((CircleListBean) rewardDynamic.getTopics().get(0)).setReward_amount_count(((CircleListBean) rewardDynamic
                    .getTopics().get(0)).getReward_amount_count() + rewardAmount * rewardSize);
            refreshData();
            mPresenter.updateList();
        }
    }

    @Override
    public void onAutoCompletion(int currentPlayingPosition) {

    }

    @Override
    public void share(int type) {
        // The type argument is not used. Share items are built with -1 as the position, unlike
        // onShareClicked, which passes the current position.
        DynamicDetailBean currentDynamic = getCurrentDynamic();
        mPresenter.shareDynamic(currentDynamic, getCurrentThumbnail(), buildShareItems(currentDynamic, -1));
    }

    /**
     * The item view is found at the current data position plus the header count, because the
     * adapter wrapper puts headers ahead of the data. The thumb drawable is converted to a bitmap
     * on a white background, with R.mipmap.icon passed as the fallback. Any exception, such as the
     * row not being laid out, leaves the result null.
     */
    private Bitmap getCurrentThumbnail() {
        Bitmap bitmap = null;
        try {
            ImageView posterImageView = layoutManager.findViewByPosition(getCurrentPosition() + mHeaderAndFooterWrapper
                    .getHeadersCount()).findViewById(R.id.thumb);
            bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), posterImageView.getDrawable(), R.mipmap
                    .icon);
        } catch (final Exception e) {
        }
        return bitmap;
    }

    @Override
    public void shareWihtType(int type, SHARE_MEDIA shareMedia) {
        mPresenter.shareDynamic(getCurrentDynamic(), getCurrentThumbnail(), shareMedia);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The seeded items go into mListDatas before the adapter is built, so they are the first
        // pages shown.
        if(dynamics != null) {
            mListDatas.addAll(dynamics);
        }
        VideoListAdapter adapter = new VideoListAdapter(mActivity, mListDatas) {
            @Override
            protected int getVideoState() {
                // Returns -1 when dynamic_video_state is absent. getArguments is assumed non-null
                // here.
                return getArguments().getInt("dynamic_video_state", -1);
            }

            @Override
            protected String getPageFrom() {
                return pageFrom;
            }
        };
        // Adds a preload scroll listener that uses Glide, with the adapter passed in both of its
        // roles and 3 as its count.
        mRvList.addOnScrollListener(new PreloadScrollListener<>(Glide.with(this), adapter, adapter, 3));
        // This fragment receives auto-completion, item-click, share and bar-click events from the
        // adapter.
        adapter.setOnAutoCompletionListener((ZhiyiVideoView.onAutoCompletionListener) this);
        adapter.setOnClickEventListener((VideoListAdapter.OnClickEventListener) this);
        adapter.setShareInterface((ZhiyiVideoView.ShareInterface) this);
        adapter.setOnItemClickListener((VideoListAdapter.OnItemClickListener) this::handleItemClick);
        return adapter;
    }

    /**
     * 视频列表点击事件
     *
     * @param type
     */
    private void handleItemClick(int type) {
        // Tourist handling runs first, so a guest sees the tourist control before any other
        // action.
        if (mPresenter.handleTouristControl()) {
            return;
        }

        final int currentPlayPosition = getCurrentPosition();
        // Only items whose state is 2 react. Other states and a null entry are ignored for every
        // action type.
        if (mListDatas.get(currentPlayPosition) == null || mListDatas.get(currentPlayPosition).getState() != 2) {
            // 处理审核状态
            return;
        }
        // Type codes from the adapter: 0 like, 1 reward, 2 comment, 3 share, 4 more (shares along
        // with its type), 5 follow. Other values do nothing.
        switch (type) {
            case 0:// 点赞
                toggleLike(currentPlayPosition);
                break;
            case 1:// 打赏
                showRewardPopup(getCurrentDynamic());
                break;
            case 2:// 评论
                final FragmentManager fm = getFragmentManager();
                if (fm == null) {
                    return;
                }

                // The fragment is created once. Later clicks just hand it the current item, and
                // the listener and sheet callback are set again on every open.
                if (commentFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("dynamic", getCurrentDynamic());
                    commentFragment = DynamicCommentFragment.newInstance(bundle);
                } else {
                    commentFragment.setDynamicDetailBean(getCurrentDynamic());
                }
                commentFragment.setOnCommentCountUpdateListener(this);
                commentFragment.setBottomSheetCallback(new SheetStateCallback());

                // The first open adds the fragment with replace. Later opens show the hidden
                // fragment, and update it only when the item differs: after viewing comments on
                // item 42 and scrolling to item 57, updateDynamic is called before showComment.
                if (!commentFragment.isAdded()) {
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.comment_content, commentFragment);
                    transaction.commit();
                } else {
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.show(commentFragment);
                    transaction.commit();

                    if (commentDynamicId != getCurrentDynamic().getId()) {
                        commentFragment.updateDynamic(getCurrentDynamic());
                    }
                    commentFragment.showComment();
                }
                commentDynamicId = getCurrentDynamic().getId();
                break;
            case 3:// 分享
            case 4:// 更多
                mPresenter.shareDynamic(getCurrentDynamic(), getCurrentThumbnail(), buildShareItems(getCurrentDynamic
                        (), type));
                break;
            case 5:// 关注
                mPresenter.handleUserFollowState(getCurrentDynamic().getUserInfoBean());
                break;
            default:
        }
    }

    /**
     * Hides the comment fragment once the sheet reaches STATE_HIDDEN. commitAllowingStateLoss
     * avoids the exception that a plain commit throws after the activity's state has been saved.
     */
    public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View view, int state) {
            if (commentFragment != null && state == BottomSheetBehavior.STATE_HIDDEN) {
                final FragmentManager fm = getFragmentManager();
                if (fm == null) {
                    return;
                }

                FragmentTransaction transaction = fm.beginTransaction();
                transaction.hide(commentFragment);
                transaction.commitAllowingStateLoss();
            }
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
            // Only the exact end positions are reported: offset 0 means collapsed and 1 means
            // expanded. Offsets in between are ignored.
            if (slideOffset == 0) {
                commentFragment.onSheetCollapsed();
            } else if (slideOffset == 1) {
                commentFragment.onSheetExpanded();
            }
        }
    }

    @Override
    public void closeInputView() {

    }

    @Override
    public void onCommentCountUpdate(int commentCount) {
        // The count is written onto the current item and the list redrawn, so the item shows the
        // new total without a reload.
        getCurrentDynamic().setFeed_comment_count(commentCount);
        refreshData();
    }

    @Override
    public void onCloseClick() {
        // The close button takes the same path as back, including returning the player result and
        // finishing the activity.
        onBackPressed();
    }

    @Override
    public void onCatFollowClick(CircleListBean catInfo) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        mPresenter.handleCatFollowState(catInfo.getId(), catInfo.isHas_followed());
    }

    @Override
    public void onCommentClick(DynamicDetailBean dynamicBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        showCommentView(true);
    }

    @Override
    public void onLikeClicked(DynamicDetailBean dynamicBean) {
        // The passed bean is ignored and the current position is toggled instead; the list is
        // redrawn afterwards to show the new state.
        toggleLike(getCurrentPosition());
        refreshData();
    }

    /**
     * 切换点赞状态
     */
    private void toggleLike(int position) {
        // The local state flips before the request. A count of 10 becomes 11 on like and 9 on
        // unlike. The presenter then gets the new state, the item id and the position.
        mListDatas.get(position).setHas_digg(!mListDatas.get(position).isHas_digg());
        mListDatas.get(position).setFeed_digg_count(mListDatas.get(position).isHas_digg() ?
                mListDatas.get(position).getFeed_digg_count() + 1 :
                mListDatas.get(position).getFeed_digg_count() - 1);
        mPresenter.handleLike(mListDatas.get(position).isHas_digg(), mListDatas.get(position).getId(), position);
    }

    @Override
    public void onShareClicked(DynamicDetailBean dynamicBean) {
        DynamicDetailBean currentDynamic = getCurrentDynamic();
        // Unlike share(), this passes the current position when building the share items.
        mPresenter.shareDynamic(currentDynamic, getCurrentThumbnail(), buildShareItems(currentDynamic,
                getCurrentPosition()));
    }

    /**
     * 展示打赏弹窗
     */
    private void showRewardPopup(DynamicDetailBean dynamicBean) {
        // Checks run in order: own item, reward configuration, then tourist control. Any failed
        // check shows a tip or stops instead of the popup.
        boolean isSelf = dynamicBean.getUser_id() == AppApplication.getMyUserId();
        if (isSelf) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward_self));
            return;
        }
        // Items with topics only need the site-wide reward switch; other items also need the feed
        // reward switch. With the site on and the feed off, a topic item can be rewarded but a
        // plain item shows can_not_reward.
        boolean isCircle = dynamicBean.getTopics() != null && !dynamicBean.getTopics().isEmpty();
        boolean rewardable = mPresenter.getSystemConfigBean().getSite().getReward().hasStatus();
        boolean showreward = rewardable && mPresenter.getSystemConfigBean().getFeed().hasReward();

        if (isCircle && !rewardable) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }
        if (!isCircle && !showreward) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }

        if (mPresenter.handleTouristControl()) {
            return;
        }
        rewardPopWindow = RewardPopWindwow.builder().with(mActivity).isFocus(false)
                .isOutsideTouch(true).goldName(mPresenter.getGoldName()).animationStyle
                        (R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .setOnSureClickListener(list -> sendReward(isCircle, dynamicBean, list)).build();
        rewardPopWindow.show();
    }

    private void sendReward(boolean isCircle, DynamicDetailBean dynamicBean, List<GiftBean> list) {
        // Only the first selected gift supplies the id, name, price and icon; the list size is
        // passed as the count. Without an effect icon the URL stays an empty string, otherwise it
        // is resized at quality 100.
        GiftBean giftBean = list.get(0);
        String giftName = giftBean.getName();
        int rewardNumber = giftBean.getPrice();
        String url = "";
        if (isCircle) {
            // Topic items reward the first topic's id; other items reward the dynamic's own id.
            mPresenter.rewardCircle(dynamicBean.getTopics().get(0).getId(), giftBean.getId(), giftBean.getEffect_icon
                    () != null ? ImageUtils.getImageResizeUrl(giftBean.getEffect_icon().getVendor(), giftBean
                    .getEffect_icon()
                    .getUrl(), 0, 0, 100) : url, giftName, rewardNumber, list.size());
        } else {
            mPresenter.rewardDynamic(dynamicBean.getId(), giftBean.getId(), giftBean.getEffect_icon() != null ?
                    ImageUtils.getImageResizeUrl(giftBean.getEffect_icon().getVendor(), giftBean.getEffect_icon()
                            .getUrl(), 0, 0, 100) : url, giftName, rewardNumber, list.size());
        }
        rewardPopWindow.hide();
    }

    @Override
    public void updateUserFollowState(UserInfoBean followFansBean) {
        // A follow change refreshes the list with the user-follow type instead of reloading the
        // data.
        refreshDataWithType(IITSListView.REFRESH_USERFOLLOW);
    }

    private int getCurrentPosition() {
        // Uses the playing view's list position when a player is current, otherwise the first
        // visible row.
        int positon = Jzvd.CURRENT_JZVD == null ? -1 : Jzvd.CURRENT_JZVD.positionInList;
        if (positon < 0) {
            positon = ((LinearLayoutManager) mRvList.getLayoutManager()).findFirstVisibleItemPosition();
        }
        // 如果数据被删除后出现索引越界问题
        if (positon >= mListDatas.size()) {
            positon = mListDatas.size() - 1;
        }
        if (positon < 0) {
            positon = 0;
        }

        return positon;
    }

    /**
     * 返回当前播放位置的动态
     *
     * @return 返回对应动态
     */
    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return mListDatas.get(getCurrentPosition());
    }

    @Override
    protected View getFooterView() {
        // No footer is added when loading more is disabled.
        if (isLoadingMoreEnable()) {
            return super.getFooterView();
        }
        return null;
    }

    @Override
    protected void requestNetData(Long maxId, final boolean isLoadMore) {
        // The guard wraps every request, so when loading more is disabled even a refresh sends
        // nothing.
        if (isLoadingMoreEnable()) {
            super.requestNetData(maxId, isLoadMore);
        }
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        // On a refresh the loaded items are put ahead of the new page before the base handling: 3
        // seeded items plus 10 fetched give 13, with the seeded items first.
        if(!isLoadMore) {
            data.addAll(0, mListDatas);
        }
        super.onNetResponseSuccess(data, isLoadMore);

        // While fewer than two database pages are loaded, the list is nudged again so auto-play
        // picks up the newly bound rows.
        if (mListDatas.size() < DEFAULT_PAGE_DB_SIZE * 2) {
            forceLayoutRefresh();
        }
    }

    @Override
    public void showNewDynamic(int currentSize, boolean isShowTip) {
        // The list is redrawn, then the base cache callback runs with null data.
        refreshData();
        onCacheResponseSuccess(null, false);
    }

    @Override
    public void showDeleteTipPopupWindow(final DynamicDetailBean dynamicBean) {
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> {
            onDynamicDeleted(dynamicBean);
        }, true);
    }

    private void onDynamicDeleted(DynamicDetailBean dynamicBean) {
        // Playback stops before the deleted item is posted under the "dynamic_list_delete_update"
        // tag for subscribers of that tag.
        ZhiyiVideoView.stopPlaying();
        EventBus.getDefault().post(dynamicBean, "dynamic_list_delete_update");
        showBottomView(true);
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Paging is on only when the current item's state is 2 and dynamic_video_state is zero or
        // less. A missing key reads as 0 and missing arguments as -1, so opening with state 1
        // disables paging.
        return getCurrentDynamic().getState() == 2 && (getArguments() != null ? getArguments()
                .getInt("dynamic_video_state") : -1) <= 0;
    }

    @Override
    public void showBottomView(boolean isShow) {

    }

    @Override
    public void refreshDataWithNoAnimation() {
        // Calls onRefresh directly, skipping the refresh animation.
        onRefresh(mRefreshlayout);
    }

    /**
     * 显示将动态放入分类的弹窗
     */
    @Override
    public void initPutCategoryPopWindwow(final DynamicDetailBean listBean) {
        // After the tourist check, the popup lists the cached feed types with the item's current
        // categories preselected; confirming pushes the item to the chosen categories.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        putCategoryPopWindow = PutCategoryPopWindwow.builder().with(mActivity).isFocus(false)
                .isOutsideTouch(true).bindChooseFeedTypes
                        (listBean.getCategories()).bindFeedTypes(
                        AppApplication.getInstance().getFeedTypeManager().getFeedTypeCache().getMultiDataFromCache()).animationStyle
                        (R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .setOnSureClickListener((list1, list2) -> pushToCategory(listBean, list1, list2)).build();
        putCategoryPopWindow.show();
    }

    private void pushToCategory(DynamicDetailBean listBean, List list1, List list2) {
        // The request is sent and the popup hidden right away; the snack message appears later
        // from the callback.
        TSUerPerMissonUtil.getInstance().pushFeedToCategory(mActivity, listBean.getId(), list1, list2, new
                TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object data) {
                        showSnackSuccessMessage(getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String callbackMsg, int callbackCode) {
                        showSnackErrorMessage(callbackMsg);
                    }
                });
        putCategoryPopWindow.hide();
    }

    @Override
    public long getQATopicId() {
        return qaTopicId;
    }

    @Override
    public long getInfoId() {
        return infoId;
    }

    @Override
    public long getActivityId() {
        return activityId;
    }

    @Override
    public String getDynamicType() {
        // Selects the paging cursor in getMaxId. It is empty only when there are no arguments, and
        // null when the key is missing.
        return this.getArguments() != null ? this.getArguments().getString("dynamic_type") : "";
    }

    @Override
    public Integer onlyVideo() {
        // Fixed answers to the contract's queries: videos only, no keyword, no recommended-at
        // value, and source 0.
        return ApiConfig.DYNAMIC_TYPE_ONLY_VIDEO;
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    public String getRecommendedAt() {
        return null;
    }

    @Override
    public Long getSourceId() {
        return 0L;
    }

    @Override
    public void onDestroyView() {
        // Both popups are dismissed before the base teardown, so none outlives the view.
        dismissPop(putCategoryPopWindow);
        dismissPop(rewardPopWindow);
        super.onDestroyView();
    }
}
