/*
 * Shows a user's profile page, with a collapsing header, a strip of content tabs and a
 * bottom-sheet comment panel, and switches that header between a personal layout and an
 * organization layout. onCreate injects the presenter, initView wires the toolbar and the
 * pull-to-refresh behavior, and initFragments starts with a single feed tab built from the
 * fragment arguments. Presenter callbacks then fill the page: onUserInfoUpdate fills the header,
 * may append more tabs and asks for employees, and updateUIOrganCenter shows either the personal
 * or the organization header. Follow clicks, the more menu, retry clicks and back presses are
 * forwarded to the fragment at index 0. A cover photo goes from the popup through the photo
 * selector and getPhotoSuccess to the presenter's upload, and the outcome comes back in
 * setUpLoadCoverState.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.commonconfig.utils.AndroidBug5497Workaround;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.KnowledgeListFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterContract;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.personal_center.container.bean.CompanyBean;
import com.evratix.thinksnsplus.modules.qa.list.QAListFragment;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.train.authorization.PrivateLibActivity;
import com.evratix.thinksnsplus.modules.train.authorization.employee.EmployeeActivity;
import com.evratix.thinksnsplus.modules.train.authorization.employee.EmployeeFragment;
import com.evratix.thinksnsplus.modules.train.sales_order.SalesOrderActivity;
import com.evratix.thinksnsplus.modules.train.sign.sender.list.OrganSignListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.MineCircleView;
import com.evratix.thinksnsplus.widget.coordinatorlayout.PersonalCenterBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @Describe 带 toolbar 的个人主页
 */

public class PersonalCenterContainerFragment extends TSViewPagerFragment<PersonalCenterContainerContract.Presenter>
        implements PhotoSelectorImpl.IPhotoBackListener, DynamicFragment.OnCommentClickListener,
        OnUserInfoChangeLisener, PersonalCenterContainerContract.View, CommentFragment.OnCommentHideListener {

    /**
     * Index of the feed tab. initFragments puts PersonalCenterFragment first, so follow clicks,
     * the more menu, retry clicks and back presses all reach that fragment through this index.
     */
    private static final int TAB_POSITION_DYNAMIC = 0;
    private static final int TAB_POSITION_GOODS = 1;
    /**
     * The bundle becomes this fragment's arguments, and initFragments hands the same arguments to
     * PersonalCenterFragment. It must therefore carry whatever that child fragment reads.
     */
    public static PersonalCenterContainerFragment newInstance(Bundle bundle) {
        PersonalCenterContainerFragment fragment = new PersonalCenterContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Bottom bar for the organization layout. updateUIOrganCenter shows it when company data
     * exists and hides it when there is none.
     */
    @BindView(R.id.ll_personal_center_bottom_organ)
    LinearLayout llBottomVerified;
    /**
     * Despite its id, clicks here open a chat with the profile's user. initHeaderData sets this,
     * and it refuses when that user is the viewer.
     */
    @BindView(R.id.btn_bottom_follow)
    TextView mBtn_bottom_follow;
    /**
     * Bound to the same view that initHeaderData later finds again by id as btnBottomShare. Clicks
     * there send a follow, and upDateUserFollowState sets its text to the follow state.
     */
    @BindView(R.id.btn_bottom_share)
    TextView mBtn_bottom_FollowOrgan;
    @BindView(R.id.ll_line)
    View mLlineView;
    @BindView(R.id.ll_line_organ)
    View mLlineViewOrgan;
    /**
     * Hidden in initView and shown only when updateCircles receives data. Its follow clicks are
     * forwarded to the feed tab.
     */
    @BindView(R.id.mine_mcv_view)
    MineCircleView mMineCircleView;
    @BindView(R.id.mine_mcv_view_organ)
    MineCircleView mMineCircleViewOrgan;

    /**
     * Its CoordinatorLayout behavior is cast to PersonalCenterBehavior in initListener, so the
     * layout must assign that behavior.
     */
    @BindView(R.id.al_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.bt_chat_personal)
    TextView mBtChat;                   //聊天
    @BindView(R.id.bt_follow)
    TextView mBtFollow;
    @BindView(R.id.bt_follow_organ)
    TextView mBtFollowOrgan;
    @BindView(R.id.btn_look_more)
    TextView mBtnLookMore;
    /**
     * Overlay shown by contentHasBeDeleted. initView gives it a top margin equal to the toolbar
     * height, so it starts below the toolbar.
     */
    @BindView(R.id.fl_deleted)
    View mFlDeleted;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Cover image shared by both layouts. onUserInfoUpdate loads it from the user's cover URL and
     * getPhotoSuccess loads a picked photo; in the organization layout, a click by the owner opens
     * the photo popup.
     */
    @BindView(R.id.iv_bg_organ_center)
    ImageView mIvBgOrganCenter;

    @BindView(R.id.iv_verify_icon_organ)
    ImageView mIvCertifyOrgan;
    @BindView(R.id.iv_head_icon)
    UserAvatarView mIvHeadIcon;
    @BindView(R.id.iv_head_icon_organ)
    UserAvatarView mIvHeadIconOrgan;
    @BindView(R.id.iv_more)
    ImageView mIvMore;

    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_address_organ)
    RelativeLayout mLlAddressOrgan;

    @BindView(R.id.ll_verify_organ)
    LinearLayout mLlCertifyOrgan;
    @BindView(R.id.ll_chat_container)
    View mLlChatContainer;
    @BindView(R.id.ll_dynamic_count_container_organ)
    View mLlDynamicCountContainerOrgan;
    @BindView(R.id.ll_user_tags)
    LinearLayout mLlUserTags;
    @BindView(R.id.ll_user_tags_organ)
    LinearLayout mLlUserTagsOrgan;
    @BindView(R.id.rl_toolbar)
    View mRlToolbar;
    @BindView(R.id.tv_address)
    TextView mTvAddres;
    @BindView(R.id.tv_address_organ)
    TextView mTvAddresOrgan;
    @BindView(R.id.tv_verify_organ)
    TextView mTvCertifyOrgan;
    @BindView(R.id.tv_dynamic_count_organ)
    TextView mTvDynamicCountOrgan;

    @BindView(R.id.tv_name)
    TextView mTvToolbarCenter;

    @BindView(R.id.tv_circle_count_organ)
    TextView mTvUserCircleCountOrgan;
    @BindView(R.id.tv_user_intro)
    TextView mTvUserIntro;
    @BindView(R.id.tv_user_intro_organ)
    TextView mTvUserIntroOrgan;
    /**
     * Upload hint over the cover. It is hidden once any cover image has been loaded.
     */
    @BindView(R.id.tv_bg_organ_upload)
    TextView mTv_bg_organ_upload;
    /**
     * Filled by the Dagger component in onCreate; the calls in this class go through mPresenter
     * from the base class.
     */
    @Inject
    PersonalCenterContainerPresenter mPersonalCenterContainerPresenter;
    @BindView(R.id.v_line_toolbar)
    View mVLineToolbar;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_name_organ)
    TextView tv_user_nameOrgan;
    /**
     * Refresh indicator. Its drawable must be an AnimationDrawable, because several methods cast
     * it to start or stop the animation.
     */
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_verify)
    LinearLayout mLlCertify;

    @BindView(R.id.tv_verify)
    TextView mTvCertify;
    @BindView(R.id.iv_verify_icon)
    ImageView mIvCertify;
    @BindView(R.id.tv_dynamic_count)
    TextView mTvDynamicCount;
    @BindView(R.id.ll_dynamic_count_container)
    View mLlDynamicCountContainer;
    @BindView(R.id.tv_circle_count)
    TextView mTvUserCircleCount;
    /**
     * Null until onUserInfoUpdate runs. isOwner, updateUIOrganCenter, initPublishPopWindow and the
     * cover upload all read it, so they depend on that callback having arrived first.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Created the first time showCommentView runs and reused after that; onDestroyView clears it,
     * so a new view builds a fresh one.
     */
    private DynamicCommentFragment mCommentFragment;
    /**
     * Id of the feed item whose comments were shown last. showCommentView uses it to reload only
     * when a different item is opened.
     */
    private long mLastDynamicId;

    /**
     * Behavior taken from the app bar's layout params in initListener. hideRefresh does nothing
     * while this is null.
     */
    private PersonalCenterBehavior myAppBarLayoutBehavoir;
    /**
     * Cover photo chooser, built once by initPhotoPopupWindow and shown again on later clicks.
     */
    private ActionPopupWindow mPhotoPopupWindow;// 拍照框
    private View rootView;
    /**
     * Path of the last picked cover image, which is passed to the presenter's uploadUserCover.
     */
    private String bgUrl="";
    /**
     * Personal header container. updateUIOrganCenter shows exactly one of this and its
     * organization counterpart below.
     */
    private View mLl_coantinaer;
    private View mLl_coantinaer_organ;
    /**
     * Rebuilt on every call to initPhotoPopupWindow. onActivityResult forwards camera and gallery
     * results to it once it exists.
     */
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Organization menu, built on the first "look more" click from that call's company data and
     * reused afterwards.
     */
    private ActionPopupWindow mPublishPopWindow;
    /**
     * Horizontal list of the company's employees, set up in updateUIOrganCenter.
     */
    protected RecyclerView mEmployee_recyclerView;

    /**
     * Injection runs here, before any view exists, so the presenter is ready when initView and the
     * later callbacks use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component joins the application-wide component with a module that holds this
        // fragment as the contract's View, and then injects the annotated fields.
        DaggerPersonalCenterContainerPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .personalCenterContainerPresenterModule(new PersonalCenterContainerPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mLl_coantinaer = getView().findViewById(R.id.ll_coantinaer);
        mLl_coantinaer_organ = getView().findViewById(R.id.ll_coantinaer_organ);
        deal5497Bug();
        // Kept so that initHeaderData and updateUIOrganCenter can look up views that are not bound
        // as fields.
        this.rootView = rootView;
        // 关闭动态数量
        mLlDynamicCountContainer.setVisibility(View.GONE);
        mLlDynamicCountContainerOrgan.setVisibility(View.GONE);
        // Toolbar dimension plus status bar height, because initToolBar stretches the toolbar
        // under the status bar. For example, a 144 px toolbar and a 72 px status bar give a 216 px
        // top margin for the deleted-content overlay.
        int toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity);
        mTvToolbarCenter.setTextColor(Color.BLACK);
        mMineCircleView.setCurrentStyleType(1);
        // Forwards follow clicks from the circle strip to the feed tab. The checks skip the call
        // when the list is empty or the first page does not implement the contract.
        mMineCircleView.setOnMineCircleFollowClickListener((followBtn, object) -> {
            if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(TAB_POSITION_DYNAMIC) instanceof PersonalCenterContract.View) {
                ((PersonalCenterContract.View) mFragmentList.get(TAB_POSITION_DYNAMIC)).onFollowClick(followBtn, object);
            }
        });
        mMineCircleView.setVisibility(View.GONE);

        // initListener casts and stores the app bar behavior, and hideRefresh relies on it;
        // initToolBar then sizes the toolbar for the status bar.
        initListener();
        initToolBar();
        ((RelativeLayout.LayoutParams) mFlDeleted.getLayoutParams()).setMargins(0, toolbarHeight, 0, 0);

    }

    /**
     * Passes the host activity to AndroidBug5497Workaround. It is called from initView and is
     * protected, so a subclass can replace it.
     */
    protected void deal5497Bug() {
        AndroidBug5497Workaround.assistActivity(mActivity);
    }

    /**
     * Each click stream lets through at most one click per second and is bound to the fragment
     * lifecycle, so the subscriptions end with the fragment.
     */
    private void initListener() {
        RxView.clicks(mIvBack)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> setLeftClick());
        RxView.clicks(mIvMore)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(TAB_POSITION_DYNAMIC) instanceof PersonalCenterContract.View) {
                        ((PersonalCenterContract.View) mFragmentList.get(TAB_POSITION_DYNAMIC)).showTopBarMorePopWindow();
                    }


                });


        // If the layout gives the app bar a different behavior, this cast fails; if it gives none,
        // the next call fails.
        myAppBarLayoutBehavoir = (PersonalCenterBehavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        myAppBarLayoutBehavoir.setOnRefreshChangeListener(new PersonalCenterBehavior.onRefreshChangeListener() {

            // The pull is passed to the current page only if it implements RefreshListener. The
            // indicator is then hidden straight away, without waiting for that page to finish
            // loading.
            @Override
            public void doRefresh() {
                if (mFragmentList.get(mVpFragment.getCurrentItem()) instanceof RefreshListener) {
                    ((RefreshListener) mFragmentList.get(mVpFragment.getCurrentItem())).onRefresh();
                }
                hideRefresh();
            }

            // Unlike hideRefresh, this sets the icon to GONE, so it gives up its layout space.
            @Override
            public void stopRefresh() {
                ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
                mIvRefresh.setVisibility(View.GONE);
            }

            @Override
            public void onRefreshShow() {


            }

            // The behavior reports how far the header has collapsed. Above 0.4 the toolbar turns
            // white and shows its divider; otherwise it takes colorToolBar and hides the divider.
            // For example, 0.5 gives a white toolbar with a line, and 0.3 gives the supplied
            // colour with no line.
            @Override
            public void alphaChange(float progress, int colorIn, int colorToolBar, int titlePageIndicatorColor) {
                mTvToolbarCenter.setTextColor(colorIn);
                if (progress > 0.4) {
                    mRlToolbar.setBackgroundResource(R.color.white);
                    mVLineToolbar.setVisibility(View.VISIBLE);
                } else {
                    mVLineToolbar.setVisibility(View.GONE);
                    mRlToolbar.setBackgroundColor(colorToolBar);
                }
            }
        });
    }

    /**
     * These overrides send the base class's toolbar image calls to this layout's own views: left
     * goes to mIvBack, right to mIvMore and right-left to mIvShare, with or without a tint colour.
     */
    @Override
    protected void setToolBarLeftImage(int resource, int color) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resource, color));
    }

    @Override
    protected void setToolBarRightImage(int resource, int color) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resource, color));
    }

    @Override
    protected void setToolBarRightLeftImage(int resource, int color) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resource, color));
    }

    @Override
    protected void setToolBarLeftImage(int resource) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resource));
    }

    @Override
    protected void setToolBarRightImage(int resource) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resource));
    }

    @Override
    protected void setToolBarRightLeftImage(int resource) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resource));
    }

    /**
     * Shows the overlay that initView placed below the toolbar, covering the page body.
     */
    public void contentHasBeDeleted() {
        mFlDeleted.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until initListener has stored the behavior. After that it ends the behavior's
     * refresh, stops the animation and leaves the icon INVISIBLE, so the icon keeps its layout
     * space.
     */
    public void hideRefresh() {
        if (myAppBarLayoutBehavoir != null) {
            myAppBarLayoutBehavoir.stopRefreshing();
            ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
            mIvRefresh.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * setUseSatusbar returns true in this class, so unless a subclass overrides it, the toolbar
     * grows by the status bar height. The same amount of top padding keeps its icons below the
     * status bar.
     */
    private void initToolBar() {
        if (setUseSatusbar()) {
            mRlToolbar.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity);
            mRlToolbar.setPadding(mRlToolbar.getPaddingLeft(), DeviceUtils.getStatuBarHeight(mActivity), mRlToolbar.getPaddingRight(), mRlToolbar.getPaddingBottom());
        }
    }

    /**
     * After the base class builds the pager, the tab strip loses its left image and its
     * scrollbars.
     */
    @Override
    protected void initViewPager(View rootView) {
        super.initViewPager(rootView);
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setHorizontalScrollBarEnabled(false);
        mTsvToolbar.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected int tabSpacing() {
        return getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
    }

    /**
     * Compares the profile's user id with the logged-in user's id. It reads mUserInfoBean, so it
     * is only valid after onUserInfoUpdate.
     */
    public Boolean isOwner() {
        return mUserInfoBean.getUser_id() == AppApplication.getMyUserId();
    }

    /**
     * One title for the single initial fragment. onUserInfoUpdate later rebinds the adapter with a
     * longer list when more tabs appear.
     */
    @Override
    protected List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.rank_dynamic));
        return titles;
    }

    /**
     * The list is built only once. Later calls return the same instance, and onUserInfoUpdate
     * appends pages to it.
     */
    @Override
    protected List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(PersonalCenterFragment.newInstance(getArguments()));
        }
        return mFragmentList;
    }

    /**
     * Loading feedback uses the same refresh icon: visible with its animation running.
     * hideLeftTopLoading below stops it and sets it to GONE.
     */
    @Override
    protected void showLeftTopLoading() {
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
    }

    @Override
    protected void hideLeftTopLoading() {
        mIvRefresh.setVisibility(View.GONE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
    }

    /**
     * Shows the comment bottom sheet for one feed item and does nothing when the item is null. The
     * fragment is created once, with the item under the "dynamic" key; later calls pass the item
     * through setDynamicDetailBean. The listeners and a new sheet callback are attached on every
     * call.
     */
    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener onCommentSendSuccess) {
        if (dynamicDetailBean == null) {
            return;
        }

        if (mCommentFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic", dynamicDetailBean);
            mCommentFragment = DynamicCommentFragment.newInstance(bundle);
        } else {
            mCommentFragment.setDynamicDetailBean(dynamicDetailBean);
        }

        mCommentFragment.setOnCommentCountUpdateListener(onCommentSendSuccess);
        mCommentFragment.setOnCommentHideListener(this);
        BottomSheetCallback bottomSheetCallback = new BottomSheetCallback();
        mCommentFragment.setBottomSheetCallback(bottomSheetCallback);
        // add the bottom sheet fragment
        FragmentManager fm = getFragmentManager();
        // If the fragment manager is missing, the call returns after the listeners are set and
        // before mLastDynamicId changes.
        if (fm == null) {
            return;
        }
        // The first display adds the fragment into the comment_content container; later displays
        // just show the fragment that is already added.
        if (!mCommentFragment.isAdded()) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.comment_content, mCommentFragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.show(mCommentFragment);
            transaction.commit();
            // The comments are reloaded only for a different item. Opening item 7 twice skips
            // updateDynamic; opening item 9 next reloads it.
            if (mLastDynamicId != dynamicDetailBean.getId()) {
                mCommentFragment.updateDynamic(dynamicDetailBean);

            }
            mCommentFragment.showComment();
        }

        mLastDynamicId = dynamicDetailBean.getId();

    }

    /**
     * Presenter callback with the profile data. It closes the loading view, stores the user,
     * applies a cover when a URL exists, requests employees, rebuilds the tabs when goods or
     * knowledge exist, and then fills the header.
     */
    @Override
    public void onUserInfoUpdate(UserInfoBean userInfoBean, boolean hasGoods, boolean hasKnowledge) {
        closeLoadingView();
        mUserInfoBean = userInfoBean;

        if (userInfoBean.getCover() != null && userInfoBean.getCover().getUrl() != null) {
            // 设置用户个人封面
            Glide.with(mActivity)
                    .load(userInfoBean.getCover().getUrl())
                    .into(mIvBgOrganCenter);
            mTv_bg_organ_upload.setVisibility(View.GONE);
        }

        // 请求员工列表
        mPresenter.requestEmployee(mUserInfoBean.getUser_id());

        // Pages are appended after the feed tab in a fixed order: goods if present, knowledge if
        // present, then activities and questions. For example, goods without knowledge gives
        // titles feed, goods, activity and question, with four fragments.
        if (hasGoods || hasKnowledge) {
            // 重新设置数据源
            List<String> titles = new ArrayList<>();
            titles.add(getString(R.string.rank_dynamic));
            if (hasGoods) {
                titles.add(getString(R.string.goods));
                mFragmentList.add(GoodsListFragment.Companion.newInstance(null, 4, userInfoBean.getUser_id()));
            }
            if (hasKnowledge) {
                titles.add(getString( R.string.kownledge));
                mFragmentList.add(KnowledgeListFragment.Companion.newInstance(null, 4, userInfoBean.getUser_id()));
            }
            titles.add(getString(R.string.activity));
            mFragmentList.add(ActivitiesListFragment.Companion.newInstance(-4L, userInfoBean.getUser_id()));
            titles.add(getString(R.string.question));
            mFragmentList.add(QAListFragment.Companion.newInstance(4, userInfoBean.getUser_id()));
            mTsvToolbar.notifyDataSetChanged(titles); // 重新绘制tab
            tsViewPagerAdapter.bindData(mFragmentList, titles.toArray(new String[0]));
            // The limit is the page count minus one, so every page stays alive; with four titles,
            // three neighbours are kept.
            mVpFragment.setOffscreenPageLimit(titles.size() - 1);
        } else {
            // Without goods or knowledge, the tab strip is hidden and only the feed page remains.
            getView().findViewById(R.id.tsv_toolbar).setVisibility(View.GONE);
        }
        // 初始化用户数据
        initHeaderData(userInfoBean, hasGoods);

    }
    /**
     * 初始化用户数据
     * @param userInfoBean
     * @param isOrganCenter 是否是机构主页
     */
    private void initHeaderData(UserInfoBean userInfoBean, boolean isOrganCenter) {
        // 动态数量
        int dynamicCount=0;
        // Only for a non-organization profile, which the caller signals with its hasGoods flag. A
        // count of zero or less hides both count rows and gives the personal container a bottom
        // padding of spacing_normal. A positive count, such as 12, shows the formatted
        // dynamic_count text in both rows and removes that padding.
        if(!isOrganCenter){
            String dynamicCounts = String.valueOf(userInfoBean.getExtra().getFeeds_count());
            if (!TextUtils.isEmpty(dynamicCounts)) {
                dynamicCount = Integer.parseInt(dynamicCounts);
            } else {
                dynamicCount = 0;
            }
            if(dynamicCount <= 0){
                mLlDynamicCountContainer.setVisibility(View.GONE);
                mLlDynamicCountContainerOrgan.setVisibility(View.GONE);
                mLl_coantinaer.setPadding( mLl_coantinaer.getPaddingLeft(),mLl_coantinaer.getPaddingTop(),mLl_coantinaer.getPaddingRight(),
                        getResources().getDimensionPixelOffset(R.dimen.spacing_normal) );
            } else {
                mLlDynamicCountContainer.setVisibility(View.VISIBLE);
                mLlDynamicCountContainerOrgan.setVisibility(View.VISIBLE);
                mTvDynamicCount.setText(mActivity.getString(R.string.dynamic_count, String.valueOf(dynamicCount)));
                mTvDynamicCountOrgan.setText(mActivity.getString(R.string.dynamic_count, String.valueOf(dynamicCount)));
                mLl_coantinaer.setPadding( mLl_coantinaer.getPaddingLeft(),mLl_coantinaer.getPaddingTop(),mLl_coantinaer.getPaddingRight(),
                        0 );

            }
        }


        //当用户id和登录用户id相同不显示与他聊天栏
        mLlChatContainer.setVisibility(AppApplication.getMyUserId() == userInfoBean.getUser_id()
                ?
                View.GONE : View.VISIBLE);
        //聊天
        mBtChat.setOnClickListener(view -> {
            Log.i("dev","老版聊天");
            ChatActivity.startChatActivity(mActivity, String.valueOf(userInfoBean.getUser_id()), 1);
        });
        // Opens the same chat as mBtChat, but refuses with a warning when the profile belongs to
        // the viewer.
        mBtn_bottom_follow.setOnClickListener(view -> {
            if(AppApplication.getMyUserId() == userInfoBean.getUser_id()){
                //不能和自己聊天
                showSnackWarningMessage("不能和自己聊天");
                return;
            }
            ChatActivity.startChatActivity(mActivity, String.valueOf(userInfoBean.getUser_id()), 1);
        });
        //关注
        mBtFollow.setOnClickListener(v -> {
            // Both header follow buttons pass the bean captured by this call to the feed tab,
            // which handles the follow request.
            if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(TAB_POSITION_DYNAMIC) instanceof PersonalCenterContract.View) {
                ((PersonalCenterContract.View) mFragmentList.get(TAB_POSITION_DYNAMIC)).onUserFollowClick(v, userInfoBean);
            }
        });

        mBtFollowOrgan.setOnClickListener(v -> {
            if (mFragmentList != null && !mFragmentList.isEmpty()
                    && mFragmentList.get(TAB_POSITION_DYNAMIC) instanceof PersonalCenterContract.View) {
                ((PersonalCenterContract.View) mFragmentList.get(TAB_POSITION_DYNAMIC)).onUserFollowClick(v, userInfoBean);
            }
        });

        // Same view as mBtn_bottom_FollowOrgan. Here it acts as a follow button and refuses with a
        // warning when the viewer would follow themselves.
        View btnBottomShare = rootView.findViewById(R.id.btn_bottom_share);
        btnBottomShare.setOnClickListener(v -> {
            if(AppApplication.getMyUserId() == userInfoBean.getUser_id()){
                //不能自己关注自己
                showSnackWarningMessage("不能自己关注自己");
                return;
            }
            if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(TAB_POSITION_DYNAMIC) instanceof PersonalCenterContract.View) {
                ((PersonalCenterContract.View) mFragmentList.get(TAB_POSITION_DYNAMIC)).onUserFollowClick(v, userInfoBean);
            }
        });

        // 头像
        ImageUtils.loadCircleUserHeadPicWithBorder(userInfoBean, mIvHeadIcon);
        // The avatar's own verification badge is hidden; certification is shown in the mLlCertify
        // row instead.
        mIvHeadIcon.setVerifyVisible(View.GONE);
        tv_user_name.setText(userInfoBean.getName());
        tv_user_name.post(() -> {
            int[] iArr = new int[2];
            if (tv_user_name != null) {
                tv_user_name.getLocationOnScreen(iArr);
            }
        });
        // Sex 1 adds the boy icon to the right of the name, sex 2 adds the girl icon, and any
        // other value removes the icon.
        switch (userInfoBean.getSex()) {
            case 1:
                tv_user_name.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(getContext(), R.mipmap.ico_gender_boy), null);
                break;
            case 2:
                tv_user_name.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(getContext(), R.mipmap.ico_gender_girl), null);
                break;
            default:
                tv_user_name.setCompoundDrawables(null, null, null, null);
                break;
        }
        mTvToolbarCenter.setText(userInfoBean.getName());
        mTvUserIntro.setText(userInfoBean.getIntro());
        String dynamicCounts = String.valueOf(userInfoBean.getExtra().getFeeds_count());
        // 头像点击
        mIvHeadIcon.setOnClickListener(v -> {
            // The gallery opens only after the avatar image has a drawable, meaning it has loaded.
            if (mIvHeadIcon.getIvAvatar().getDrawable() == null) {
                return;
            }
            GalleryActivity.startToGallery(mActivity, userInfoBean.getAvatar(), null);
        });

        // 用户标签
        if (userInfoBean.getTags() != null && mLlUserTags.getChildCount() == 0) {
            int padingTop = getResources().getDimensionPixelOffset(R.dimen.personal_tag_paddingTop);
            int padingLef = getResources().getDimensionPixelOffset(R.dimen.personal_tag_paddingLeft);
            int marin = getResources().getDimensionPixelOffset(R.dimen.personal_tag_margin);
            // Width available for tags: the screen width minus eight times spacing_normal.
            int width = DeviceUtils.getScreenWidth(mIvHeadIcon.getContext()) - getResources().getDimensionPixelOffset(R.dimen.spacing_normal) * 8;
            // 第一个放不进一行的标签位置，-1 表示全部放得下
            int temp = -1;
            float tagwith = 0;
            mLlUserTags.setVisibility(View.VISIBLE);
            mLlUserTags.setOrientation(LinearLayout.HORIZONTAL);
            List<TextView> teagList = new ArrayList<>();
            for (UserTagBean userTagBean : userInfoBean.getTags()) {
                TextView teag = new TextView(mIvHeadIcon.getContext());
                teag.setText(userTagBean.getTagName());
                teag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                teag.setPadding(padingLef, padingTop, padingLef, padingTop);
                teag.setTextColor(ContextCompat.getColor(mIvHeadIcon.getContext(), R.color.important_for_content));
                teag.setBackgroundResource(R.drawable.item_react_bg_gray);
                teagList.add(teag);
            }

            // Adds up each tag's text width plus padding on both sides and records the first index
            // whose running total passes the available width. For example, with a width of 600 and
            // tags of 250, 250 and 200, the totals are 250, 500 and 700, so temp becomes 2.
            // Margins are not counted.
            for (int i = 0; i < teagList.size(); i++) {
                tagwith += TextViewUtils.getTextWith(teagList.get(i).getText().toString(), teagList.get(i).getPaint()) + padingLef * 2;
                if (tagwith > width) {
                    temp = i;
                    break;
                }
                temp = -1;
            }
            // Everything fits, so all tags go into one horizontal row. Margins are set after
            // addView, because the parent assigns each child its LinearLayout.LayoutParams when
            // the child is added.
            if (temp == -1) {
                for (int i = 0; i < teagList.size(); i++) {
                    mLlUserTags.setOrientation(LinearLayout.HORIZONTAL);
                    mLlUserTags.addView(teagList.get(i));
                    ((LinearLayout.LayoutParams) teagList.get(i).getLayoutParams()).setMarginEnd(marin);
                    ((LinearLayout.LayoutParams) teagList.get(i).getLayoutParams()).setMarginStart(marin);
                }
            } else {

                // Tags before temp go into a centred top row, and all remaining tags go into a
                // centred bottom row, which gets top padding. There is never a third row.
                mLlUserTags.setOrientation(LinearLayout.VERTICAL);
                LinearLayout topLine = new LinearLayout(mLlUserTags.getContext());
                topLine.setOrientation(LinearLayout.HORIZONTAL);
                topLine.setGravity(Gravity.CENTER_HORIZONTAL);
                LinearLayout bottomLine = new LinearLayout(mLlUserTags.getContext());
                bottomLine.setOrientation(LinearLayout.HORIZONTAL);
                bottomLine.setGravity(Gravity.CENTER_HORIZONTAL);
                bottomLine.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp), 0, 0);
                for (int i = 0; i < temp; i++) {
                    topLine.addView(teagList.get(i));
                    ((LinearLayout.LayoutParams) teagList.get(i).getLayoutParams()).setMarginEnd(marin);
                    ((LinearLayout.LayoutParams) teagList.get(i).getLayoutParams()).setMarginStart(marin);
                }
                for (int i = temp; i < teagList.size(); i++) {
                    bottomLine.addView(teagList.get(i));
                    ((LinearLayout.LayoutParams) teagList.get(i).getLayoutParams()).setMarginEnd(marin);
                    ((LinearLayout.LayoutParams) teagList.get(i).getLayoutParams()).setMarginStart(marin);
                }
                mLlUserTags.addView(topLine);
                mLlUserTags.addView(bottomLine);
            }
        }

        // 机构认证
        if (userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() == 1) {
            mLlCertify.setVisibility(View.VISIBLE);
            mTvCertify.setText(userInfoBean.getVerified().getSlogan());
            mIvCertify.setImageResource(ImageUtils.getVerifyResourceIdForText(userInfoBean.getVerified().getType()));
        } else {
            mLlCertify.setVisibility(View.GONE);
        }

        // 地址信息
        if (TextUtils.isEmpty(userInfoBean.getLocation())) {
            mLlAddress.setVisibility(View.GONE);
        } else {
            mLlAddress.setVisibility(View.VISIBLE);
            mTvAddres.setText(userInfoBean.getLocation());
        }

    }

    /**
     * The count is wrapped in the < > separators given to ColorPhrase. For example, 3 becomes
     * "<3>", so the 3 is coloured important_for_content and the rest of the sentence color8080.
     */
    @Override
    public void updatecircleNums(int circleNums) {
        String tips = "<" + String.valueOf(circleNums) + ">";
        CharSequence process = ColorPhrase.from(mActivity.getString(R.string.user_has_circle_count, tips))
                .withSeparator("<>")
                .innerColor(ContextCompat.getColor(mActivity, R.color.important_for_content))
                .outerColor(ContextCompat.getColor(mActivity, R.color.color8080))
                .format();
        mTvUserCircleCount.setText(process);


    }

    /**
     * Used by both header follow buttons. Both followed states share the followed background and
     * assist colour and differ only in their text.
     */
    private void setmBtFollowStyle(TextView bt, UserInfoBean userBean) {
        // Follower and following together give "followed each other", following (the viewer follows them) alone gives
        // "followed", and anything else gives "add follow".
        if (userBean.isFollowing()) {
            if (userBean.isFollower()) {
                bt.setBackgroundResource(R.drawable.shape_button_organ_followed_stroke);
                bt.setText(R.string.followed_eachother);
                bt.setTextColor(SkinUtils.getColor(R.color.normal_for_assist_text));
            } else {
                bt.setBackgroundResource(R.drawable.shape_button_organ_followed_stroke);
                bt.setText(R.string.followed);
                bt.setTextColor(SkinUtils.getColor(R.color.normal_for_assist_text));
            }
        } else {
            bt.setBackgroundResource(R.drawable.shape_button_organ_follow_stroke);
            bt.setText(R.string.add_follow);
            bt.setTextColor(SkinUtils.getColor(R.color.important_for_content));
        }
    }

    /**
     * Applies the shared style to both header buttons. The bottom bar button follows the same
     * three-way rule but only has its text changed.
     */
    @Override
    public void upDateUserFollowState(UserInfoBean userBean) {

        setmBtFollowStyle(mBtFollow, userBean);
        setmBtFollowStyle(mBtFollowOrgan, userBean);
        if(userBean.isFollowing()){
            if(userBean.isFollower()){
                mBtn_bottom_FollowOrgan.setText(R.string.followed_eachother);
            }else {
                mBtn_bottom_FollowOrgan.setText(R.string.followed);
            }
        }else {
            mBtn_bottom_FollowOrgan.setText(R.string.add_follow);
        }

    }

    /**
     * Whether the add button appears depends on the viewer's permission to create circles. A null
     * or empty list hides the divider and removes the top padding. The view is shown in every case
     * and is given the list as it is, even null.
     */
    @Override
    public void updateCircles(List<CircleListBean> circleListBeans, boolean isOrgan, UserInfoBean organUserBean) {
        boolean isAllNotice = TSUerPerMissonUtil.getInstance().canCreatCircle();
        mMineCircleView.setNeedBtAddMine(isAllNotice);
        if (circleListBeans == null || circleListBeans.isEmpty()) {
            mLlineView.setVisibility(View.GONE);
            mMineCircleView.setPadding(
                    mMineCircleView.getPaddingLeft(),
                    0,
                    mMineCircleView.getPaddingRight(),
                    mMineCircleView.getPaddingBottom());
        }
        mMineCircleView.setVisibility(View.VISIBLE);
        mMineCircleView.initData(circleListBeans, isOrgan, organUserBean, null);
    }

    /**
     * Returns null when the avatar view has no image view. Otherwise ConvertUtils turns the avatar
     * drawable into a Bitmap on a white background, with R.mipmap.icon passed along.
     */
    @Override
    public Bitmap getUserHeadPic() {
        if (mIvHeadIcon.getIvAvatar() == null) {
            return null;
        }
        return ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), mIvHeadIcon.getIvAvatar().getDrawable(), R.mipmap.icon);
    }

    @Override
    public void onLoadError() {
        showLoadViewLoadError();
    }

    /**
     * Casts the first page to PersonalCenterFragment, relying on the order that initFragments sets
     * up.
     */
    @Override
    protected void setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick();
        ((PersonalCenterFragment)mFragmentList.get(TAB_POSITION_DYNAMIC)).setLoadingViewHolderClick();
    }

    /**
     * 更新机构个人中心
     */
    @Override
    public void updateUIOrganCenter(CompanyBean data) {
        // Registered before the null check, so "look more" also opens the menu on personal pages.
        // Unlike the subscriptions in initListener, this one is not bound to the lifecycle.
        RxView.clicks(rootView.findViewById(R.id.btn_bottom_look_more))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
            initPublishPopWindow(data);


        });



        // No company data means the personal layout: the organization container and its bottom bar
        // are hidden, and nothing else is filled.
        if (data == null) {
            mLl_coantinaer_organ.setVisibility(View.GONE);
            mLl_coantinaer.setVisibility(View.VISIBLE);
            llBottomVerified.setVisibility(View.GONE);
            return;
        }else {
            mLl_coantinaer.setVisibility(View.GONE);
            mLl_coantinaer_organ.setVisibility(View.VISIBLE);
            if(llBottomVerified.getVisibility() == View.GONE){
                llBottomVerified.setVisibility(View.VISIBLE);
            }
        }

        // Cover clicks open the photo chooser only for the profile owner. isOwner reads
        // mUserInfoBean, which onUserInfoUpdate must have set.
        RxView.clicks(mIvBgOrganCenter)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (isOwner())
                    {
                        initPhotoPopupWindow();
                        mPhotoPopupWindow.show();
                    }
                });
        // 点击查看更多，跳转到员工列表界面
        RxView.clicks(mBtnLookMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Opens the employee list for this company by putting the company id in the
                    // extras under EmployeeFragment's key.
                    Intent intent = new Intent(mActivity, EmployeeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong(EmployeeFragment.KEY_BUNDLE_EMPLOYEE_COMPANY_ID, data.getCompany().getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
        // 设置头像
        UserInfoBean userInfoBean = new UserInfoBean();
        // A temporary bean carrying only the company avatar lets the user avatar loader draw a 75
        // dp square image with rounded corners.
        userInfoBean.setAvatar(data.getCompany().getAvatar());
        ImageUtils.loadRoundedCornersUserHeadPic(userInfoBean, mIvHeadIconOrgan,false, getResources().getDimensionPixelOffset(R.dimen.spacing_small),ConvertUtils.dp2px(mActivity.getApplicationContext(),75),ConvertUtils.dp2px(mActivity.getApplicationContext(),75));
        mIvHeadIconOrgan.setVerifyVisible(View.GONE);
        mIvHeadIconOrgan.getIvAvatar().setShape(0,getResources().getDimensionPixelOffset(R.dimen.spacing_small));
        tv_user_nameOrgan.setText(data.getCompany().getName());
        tv_user_nameOrgan.post(() -> {
            int[] iArr = new int[2];
            if (tv_user_nameOrgan != null) {
                tv_user_nameOrgan.getLocationOnScreen(iArr);
            }


        });

        // 机构认证
        if (mUserInfoBean.getVerified() != null && mUserInfoBean.getVerified().getStatus() == 1
                && data.getCompany().getVerification() != null
                && data.getCompany().getVerification().getData() != null) {
            // The organization badge needs both a verified user (status 1) and verification data
            // on the company. The slogan comes from the company, and the icon is fixed.
            mLlCertifyOrgan.setVisibility(View.VISIBLE);
            mTvCertifyOrgan.setText(data.getCompany().getVerification().getData().getSlogan());
            mIvCertifyOrgan.setImageResource(R.mipmap.icon_organ_verify_train);
        } else {
            mLlCertifyOrgan.setVisibility(View.GONE);
        }
        //简介
        mTvUserIntroOrgan.setText(data.getCompany().getBio());
        // 地址信息
        if (data.getCompany().getVerification() != null &&
                data.getCompany().getVerification().getData() != null &&
                data.getCompany().getVerification().getData().getOrg() != null &&
                data.getCompany().getVerification().getData().getOrg().getAddress() != null) {
            // The address comes from the organization's verification data. When any step of that
            // chain is null the row is hidden, and its text gets the user's location.
            mLlAddressOrgan.setVisibility(View.VISIBLE);
            mTvAddresOrgan.setText(data.getCompany().getVerification().getData().getOrg().getAddress());
        } else {
            mLlAddressOrgan.setVisibility(View.GONE);
            mTvAddresOrgan.setText(mUserInfoBean.getLocation());
        }
        //电话
        tvPhone.setText("电话(Tel)："+ data.getCompany().getPhone());
        // Tags are never shown in the organization layout.
        mLlUserTagsOrgan.setVisibility(View.GONE);
        //员工列表
        mEmployee_recyclerView = (RecyclerView) rootView.findViewById(R.id.employee_recyclerView);
        // Employees scroll horizontally. The adapter also receives the presenter, so its items can
        // call back into it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mEmployee_recyclerView.setLayoutManager(linearLayoutManager);
        mEmployee_recyclerView.setAdapter(new EmployeeListAdapter(getContext(), R.layout.item_my_school_course_consultant,data.getEmployees(), mPresenter));
    }

    /**
     * Returns true when the back press has been consumed. An open comment sheet is closed first;
     * otherwise the decision goes to the feed tab. It returns false when neither case applies.
     */
    public boolean backPressed() {
        boolean isCommentShow = mCommentFragment != null && mCommentFragment.isAdded() && mCommentFragment.isVisible();
        if (isCommentShow) {
            mCommentFragment.hideComment();//隐藏评论
            return true;
        }
        if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(TAB_POSITION_DYNAMIC) instanceof PersonalCenterFragment) {
            return ((PersonalCenterFragment) mFragmentList.get(TAB_POSITION_DYNAMIC)).backPressed();
        }
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_personal_center_container_organ;
    }

    /**
     * Forwards the back press to the current page, which is cast to TSFragment, so every page
     * added to the list must extend it.
     */
    @Override
    public void onBackPressed() {
        ((TSFragment) mFragmentList.get(mVpFragment.getCurrentItem())).onBackPressed();
    }

    /**
     * These switches configure the base fragment: no status view, a status bar that initToolBar
     * reads, centre loading, the reward success view, and permission handling.
     */
    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    protected boolean usePermisson() {
        return true;
    }

    /**
     * The publish popup is dismissed, the avatar image releases its resources, and the sheet
     * callback is detached and the comment fragment dropped before super tears the view down.
     */
    @Override
    public void onDestroyView() {
        dismissPop(mPublishPopWindow);
        mIvHeadIcon.getIvAvatar().releaseAll();
        if (mCommentFragment != null) {
            mCommentFragment.setBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) null);
            mCommentFragment = null;
        }
        super.onDestroyView();
    }

    /**
     * Pages implement this to receive the pull-to-refresh that the app bar behavior passes through
     * doRefresh.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Empty handler. It is called from the sheet's collapse in onSlide and is registered as the
     * comment fragment's hide listener.
     */
    @Override
    public void onCommentHide() {

    }

    /**
     * A non-static inner class, so it can reach mCommentFragment and this fragment's fragment
     * manager.
     */
    public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // When the user swipes the sheet away, the fragment is hidden rather than removed, so
            // showCommentView can show it again. commitAllowingStateLoss keeps this from throwing
            // after the state has been saved.
            if (mCommentFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                // Bottom Sheet was hidden by the user
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.hide(mCommentFragment);
                    transaction.commitAllowingStateLoss();
                }
            }


        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Only the exact end points count. An offset of 0 reports a collapse and 1 reports an
            // expansion; offsets in between are ignored.
            if (slideOffset == 0) {

                onCommentHide();
                if (mCommentFragment != null) {
                    mCommentFragment.onSheetCollapsed();
                }

            } else if (slideOffset == 1) {

                if (mCommentFragment != null) {
                    mCommentFragment.onSheetExpanded();
                }
            }
        }
    }
    /**
     *初始化选择机构中心按钮pop
     */
    private void initPublishPopWindow(CompanyBean data) {
        // The menu is built only once, so the company data and management rights from the first
        // call stay in its labels.
        if (mPublishPopWindow != null) {

            mPublishPopWindow.show();

            return;
        }

        // All three item labels are empty strings unless the logged-in user can manage this
        // company; the cancel label is always set.
        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(AppApplication.canManageCompany(mUserInfoBean.getUser_id(), data)
                        ? getString(R.string.authorized_private_library) : "")
                .item2Str(AppApplication.canManageCompany(mUserInfoBean.getUser_id(), data)
                        ? getString(R.string.financial_center) : "")
                .item3Str(AppApplication.canManageCompany(mUserInfoBean.getUser_id(), data)
                        ? getString(R.string.student_sign) : "")
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    mPublishPopWindow.hide();
                    startActivity(new Intent(mActivity, PrivateLibActivity.class));
                })
                .item2ClickListener(() -> {
                    mPublishPopWindow.hide();
                    startActivity(new Intent(getActivity(), SalesOrderActivity.class));
                })
                .item3ClickListener(() -> {
                    mPublishPopWindow.hide();
                    // The id sent under "page_data" comes from the current login auth, not from
                    // the profile being viewed.
                    long organize_id = AppApplication.getmCurrentLoginAuth().getUser_id();
                    Bundle bundle = new Bundle();
                    bundle.putLong("page_data", organize_id);
                    Intent intent = new Intent(mActivity, OrganSignListActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                })
                .bottomClickListener(() -> mPublishPopWindow.hide())
                .build();


        mPublishPopWindow.show();

    }
    /**
     * 初始化弹框
     */
    private void initPhotoPopupWindow() {
        // The selector is rebuilt on every call, even when the popup already exists. This fragment
        // serves as both host and result listener, with 2 passed to the module.
        mPhotoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(PersonalCenterContainerFragment.this, PersonalCenterContainerFragment.this, 2))
                .build()
                .photoSelectorImpl();
        // The popup is built only once; later calls keep the existing one.
        if (mPhotoPopupWindow != null) {
            return;
        }

        mPhotoPopupWindow = ActionPopupWindow.builder()
                .item1Str(mActivity.getString(R.string.choose_from_photo))
                .item2Str(mActivity.getString(R.string.choose_from_camera))
                .bottomStr(mActivity.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(() -> {
                    // Asks the gallery for a single photo. Results reach getPhotoSuccess through
                    // the selector.
                    mPhotoSelector.getPhotoListFromSelector(1, null);
                    mPhotoPopupWindow.hide();
                })
                .item2ClickListener(() -> {
                    mPhotoSelector.getPhotoFromCamera(null);
                    mPhotoPopupWindow.hide();
                })
                .bottomClickListener(() -> mPhotoPopupWindow.hide())
                .build();
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty result is ignored. Otherwise the first image is shown at once, before the
        // upload finishes.
        if (photoList.isEmpty()) {
            return;
        }
        bgUrl=photoList.get(0).getImgUrl();
        // 设置用户个人信息背景
        Glide.with(mActivity)
                .load(photoList.get(0).getImgUrl())
                .into(mIvBgOrganCenter);
        mTv_bg_organ_upload.setVisibility(View.GONE);
        // Uploads the cover for the stored user. setUpLoadCoverState reports success or failure.
        mPresenter.uploadUserCover(bgUrl,mUserInfoBean);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    @Override
    public void upDateUserCover(UserInfoBean userInfoBean) {

    }

    /**
     * Shows a success or failure snack message for the cover upload.
     */
    @Override
    public void setUpLoadCoverState(boolean isSuccess) {
        if (isSuccess) {
            showSnackSuccessMessage(getString(R.string.cover_change_success));
        } else {
            showSnackErrorMessage(getString(R.string.cover_uploadFailure));
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector exists only after the cover popup has been opened once. Other results reach
        // only the base class.
        if (mPhotoSelector != null) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * The chosen and normal sizes are the same, so selecting a tab does not change its text size.
     */
    @Override
    protected int getTabChoosedTextSize() {
        return R.dimen.size_content_assist;
    }

    @Override
    protected int getTabNormalTextSize() {
        return R.dimen.size_content_assist;
    }

    @Override
    protected int getYOffset() {
        return 15;
    }

    @Override
    protected int setDefaultTabLineHeight() {
        return R.integer.line_height;
    }
}
