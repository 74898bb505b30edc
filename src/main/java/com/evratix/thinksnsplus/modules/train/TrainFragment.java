/*
 * Runs the training home screen: a swipeable row of feed-list tabs, with an advert banner, two
 * query shortcuts and a nested two-page pager for school and classmates above it. onCreate injects
 * the presenter through Dagger before initView builds the toolbar, banner and nested pager, and
 * initData wires the clicks and selects a starting tab. The presenter's checkUserIsSign answer
 * returns through updateUISignedStudent, which shows or hides the nested pager. The publish button
 * opens a popup that is built once. Photo picks come back through onActivityResult or an event-bus
 * message and end in getPhotoSuccess, which opens the send screen.
 */
package com.evratix.thinksnsplus.modules.train;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.jakewharton.rxbinding.view.RxView;
import com.youth.banner.Banner;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.NoScrollViewPager;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicActivity;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.shortvideo.helper.ZhiyiVideoView;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.modules.train.classmate.MyClassMateContainerFragment;
import com.evratix.thinksnsplus.modules.train.query.NewWebViewActivity;
import com.evratix.thinksnsplus.modules.train.school.container.MySchoolContainerFragment;
import com.evratix.thinksnsplus.utils.HomeTopBannerImageLoaderUtil;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.coordinatorlayout.MainBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * @Describe 训练
 */
public class TrainFragment extends TSViewPagerFragment<TrainContract.Presenter> implements PhotoSelectorImpl.IPhotoBackListener, DynamicFragment.OnCommentClickListener, DynamicFragment.OnRefreshStateChangeLisenler, TrainContract.View, MainBehavior.onRefreshChangeListener {
    /**
     * Minimum value of DeviceUtils.getSDCardAvailableSize() needed before the video item of the
     * publish popup moves on to recording or a draft; below it a storage error snackbar is shown.
     */
    public static final int DEFAULT_SDCARD_MINE_SEIZE = 100;

    @BindView(com.rileyedu.app.R.id.al_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.banner_home_top_train)
    Banner mTopBanner;
    @BindView(R.id.tv_homt_top_right)
    ImageView mTopRightIcon;
    @BindView(R.id.tv_home_top_search)
    TextView tvHomeTopSearch;
    @BindView(R.id.ll_main_contiaenr)
    LinearLayout mLlMainCoanter;
    @BindView(R.id.iv_bg_query_certificate)// 查询证书
    ImageView mIv_bg_query_certificate;
    @BindView(R.id.iv_bg_query_achievement)// 查询成绩
    ImageView mIv_bg_query_achievement;

    // 我的训练机构和我的同学的 start
    @BindView(R.id.rb_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_my_school)
    RadioButton mRadioButton_school;
    @BindView(R.id.rb_my_classmate)
    RadioButton mRadioGroup_classmate;
    @BindView(R.id.viewpager_my_sign_organ)
    NoScrollViewPager mySignOrgan_ViewPager;
    @BindView(R.id.divider_line_dynamic)
    View mDivider_line_dynamic;// 训练机构和我同学之间的分割线

    /**
     * Filled by the Dagger inject call in onCreate.
     */
    @Inject
    TrainPresenter mTrainPresenter;

    protected TSViewPagerAdapter mySignOrgan_ViewPagerAdapter;
    /**
     * Built lazily by initMySignOrganFragments and holds the school container at index 0 and the
     * classmate container at index 1, matching the radio-group pages. getMySchoolUI nulls it to
     * force new instances, or clears it.
     */
    protected ArrayList mySignOrganFragmentList;

    /**
     * Set only in initTitles, and only when the recommend tab is put at index 0. setPagerSelection
     * reads it to shift its index.
     */
    private boolean isAllFeedTypeInitialied;
    /**
     * Created on the first publish click and then reused, so its labels and permission checks are
     * fixed at that first build.
     */
    private ActionPopupWindow mPublishPopWindow;
    /**
     * Created once, on the first publish click. Until then onActivityResult and the event-bus
     * handler skip forwarding.
     */
    private PhotoSelectorImpl mPhotoSelector;
    private DynamicFragment.OnCommentClickListener mOnCommentClickListener;
    /**
     * Taken from the AppBarLayout's CoordinatorLayout params in initViewPager; null when no
     * behavior is attached, which the null checks below allow for.
     */
    private MainBehavior myAppBarLayoutBehavoir;  //AppBarLayout的behavior
    /**
     * Banner adverts, in the same order as the banner images, so a banner position indexes this
     * list.
     */
    private List<RealAdvertListBean> mHeaderAdvert;

    public TrainFragment() {
    }

    /**
     * The listener is kept only in a field, not in the Bundle. A fragment that the framework
     * recreates through the empty constructor therefore has it null, and showCommentView then does
     * nothing.
     */
    public static TrainFragment newInstance(DynamicFragment.OnCommentClickListener onCommentClickListener) {
        TrainFragment trainFragment = new TrainFragment();
        trainFragment.setOnImageClickListener(onCommentClickListener);
        Bundle args = new Bundle();
        trainFragment.setArguments(args);
        return trainFragment;
    }

    public void setOnImageClickListener(DynamicFragment.OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    @Override
    protected boolean setUseSatusbar() {
        return false;
    }

    @Override
    protected boolean setNeedShadowViewClick() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getOffsetPage() {
        // Fixed value handed to the view-pager base class.
        return 5;
    }

    @Override
    protected int tabSpacing() {
        return getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp);
    }

    @Override
    public void onRefreshClosed() {
        // Guarded because initViewPager leaves the behavior null when the AppBarLayout has none.
        if (myAppBarLayoutBehavoir != null) {
            myAppBarLayoutBehavoir.stopRefreshing();
        }
    }

    /**
     * 刷新事件
     */
    @Override
    public void doRefresh() {
        // Only feed pages that implement DynamicContract.View are refreshed. The sign check then
        // runs whatever the page is, so the school/classmate block is updated on every pull.
        if (mFragmentList.get(mVpFragment.getCurrentItem()) instanceof DynamicContract.View) {
            ((DynamicContract.View) mFragmentList.get(mVpFragment.getCurrentItem())).refreshDataWithNoAnimation();
        }
        // 更新 我的训练机构和我的同学的tab显示
        mPresenter.checkUserIsSign();
    }

    /**
     * Opts in to the base class's permission support. The video item of the publish popup uses
     * mRxPermissions to request the camera and microphone.
     */
    @Override
    protected boolean usePermisson() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before the fragment lifecycle reaches initView and initData,
        // which both use the presenter.
        DaggerTrainComponent.builder().appComponent(AppApplication.Companion.getAppComponent())
                .trainPresenterModule(new TrainPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        initToolBar();
        initTabMySchoolAndMyClass();
    }

    @Override
    protected void initViewPager(View view) {
        super.initViewPager(view);
        // Shrinks both the tab bar and its indicator container to 30dp, converted to pixels for
        // the current screen density.
        mTsvToolbar.getLayoutParams().height = ConvertUtils.dp2px(mActivity, 30);
        mTsvToolbar.findViewById(R.id.rl_indicator_container).getLayoutParams().height = ConvertUtils.dp2px(mActivity, 30);
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setRightClickListener(this, () -> startActivity(new Intent(mActivity, SearchContainerActivity.class)));
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_content_assist);
        // The cast throws ClassCastException if the layout sets a behavior of another type.
        // Registering this fragment lets the behavior call onRefreshClosed and the other listener
        // methods.
        myAppBarLayoutBehavoir = (MainBehavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        if (myAppBarLayoutBehavoir != null) {
            myAppBarLayoutBehavoir.setOnRefreshChangeListener(this);
        }
    }

    /**
     * 初始化 toolbar
     */
    private void initToolBar() {
        tvHomeTopSearch.setText(getString(R.string.search_train_organ_name));
        mTopRightIcon.setImageResource((R.mipmap.img_search_train));
        ((FrameLayout.LayoutParams) mLlMainCoanter.getLayoutParams()).topMargin = getResources().getDimensionPixelOffset(R.dimen.toolbarHeight) + 20;
        initAdvert();
    }

    @Override
    protected void initData() {
        mPresenter.checkUserIsSign();
        initOnClickListener();
        viewPager_addOnPageChangeListener();
        // Index 3 depends on the tab list. With the recommend tab it is the same_city page (new,
        // newFollow, hot, same_city). Without it and with no cached feed types it is goods_comment
        // (newFollow, hot, same_city, goods_comment).
        mVpFragment.setCurrentItem(3);
    }

    /*----------------------------- 我同学 和 训练机构----------------------------------*/
    public void initTabMySchoolAndMyClass() {
        // The radio group listener below is what changes this pager's page.
        mySignOrgan_ViewPager.setNoScroll(true);
        mRadioButton_school.setChecked(true);//默认选中训练队
        mySignOrgan_ViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        mySignOrgan_ViewPagerAdapter.bindData(initMySignOrganFragments());
        mySignOrgan_ViewPager.setAdapter(mySignOrgan_ViewPagerAdapter);
        // ViewPager replaces a limit below 1 with its default of 1, so both pages of this two-page
        // pager are kept alive.
        mySignOrgan_ViewPager.setOffscreenPageLimit(0);
        mySignOrgan_ViewPager.setCurrentItem(0);
        // Hidden until the presenter reports a signed student through updateUISignedStudent.
        mRadioGroup.setVisibility(View.GONE);
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_my_school:// 我的训练机构
                    mySignOrgan_ViewPager.setCurrentItem(0);
                    break;
                case R.id.rb_my_classmate:// 我的同学
                    mySignOrgan_ViewPager.setCurrentItem(1);
                    break;
            }
        });
    }

    protected List<String> initMySignOrganTitles() {
        return Arrays.asList(getString(R.string.my_school),getString(R.string.my_classmate));
    }

    protected List<Fragment> initMySignOrganFragments() {
        // Instances are reused while the list exists. getMySchoolUI sets it to null when it wants
        // fresh fragments.
        if (mySignOrganFragmentList == null) {
            mySignOrganFragmentList = new ArrayList<>();
            mySignOrganFragmentList.add(MySchoolContainerFragment.newInstance());
            mySignOrganFragmentList.add(MyClassMateContainerFragment.Companion.newInstance());
        }
        return mySignOrganFragmentList;
    }
    /*----------------------------------------------------------------------*/

    @Override
    protected List<String> initTitles() {
        // These three labels sit at the same positions as the newFollow, hot and same_city pages
        // in initFragments. The titles and pages share one layout: optional recommend, three
        // fixed, one per cached feed type, then goods_comment.
        List<String> fixedTitles = Arrays.asList(
                getString(R.string.follow), // 关注
                getString(R.string.nationwide), // 全国
                getString(R.string.verify_local));  // 本地
        List<String> titles = new ArrayList<>(fixedTitles);

        // 开启动态频道分类
        List<FeedTypeBean> feedTypeBeans = AppApplication.getInstance().getFeedTypeManager().getFeedTypeCache().
                getMultiDataFromCache();

        // Copies the cached feed types onto the session when one exists; with no session the tabs
        // are still built from the cache.
        if (AppApplication.getCurrentSession() != null) {
            AppApplication.getCurrentSession().setFeedTypeBeans(feedTypeBeans);
        }

        if (feedTypeBeans != null) {
            for (FeedTypeBean feedTypeBean : feedTypeBeans) {
                titles.add(feedTypeBean.getName());
            }
        }
        // 好评真评
        titles.add(getString(R.string.goods_point_comment));

        if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
            // Inserted at index 0 under the same permission check that adds the "new" page first
            // in initFragments, so titles and pages stay aligned.
            titles.add(0, getString(R.string.ts_recommend));

            isAllFeedTypeInitialied = true;
        }

        return titles;
    }

    /**
     * 是否游客
     */
    public boolean isTourist() {
        // Fixed to false. initFragments therefore builds the full channel list, and the guest
        // branches in onPageSelected and setRightLongClick do not run.
        return false;
    }

    @Override
    protected List<Fragment> initFragments() {
        // Built once. Later calls return the same list even if permissions or the feed-type cache
        // have changed.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            if (!isTourist()) {
                // 新动态
                if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
                    mFragmentList.add(DynamicFragment.newInstance("new", this, false));
                }
                // 关注
                mFragmentList.add(DynamicFragment.newInstance("newFollow", this, false));
                // 热门
                mFragmentList.add(DynamicFragment.newInstance("hot", this, false));
                // 同城
                mFragmentList.add(DynamicFragment.newInstance("same_city", this, false));
                // 频道栏目
                List<FeedTypeBean> feedTypeBeans = AppApplication.getInstance().getFeedTypeManager().getFeedTypeCache().
                        getMultiDataFromCache();
                if (feedTypeBeans != null) {
                    for (FeedTypeBean feedTypeBean : feedTypeBeans) {
                        // Each feed type's numeric id becomes the channel string for its page, in
                        // cache order, matching the title order from initTitles.
                        mFragmentList.add(DynamicFragment.newInstance(feedTypeBean.getId() + "", this, false));
                    }
                }
                // 好评真评
                mFragmentList.add(DynamicFragment.newInstance("goods_comment", this, false));
            } else {
                // Guest layout: a single placeholder page.
                mFragmentList.add(DynamicFragment.newInstance("empty", this, false));
            }
        }
        return mFragmentList;
    }

    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener listener) {
        // 评论回调,具体可参考DynamicFragment
        if (null != mOnCommentClickListener) {
            // Forwards to the listener given to newInstance; without one the comment request is
            // dropped.
            mOnCommentClickListener.showCommentView(dynamicDetailBean, position, listener);
        }
    }

    @Override
    protected int getTabNormalTextSize() {
        return R.dimen.size_content_assist;
    }

    @Override
    protected int getTabChoosedTextSize() {
        return R.dimen.size_content_assist;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_train_viewpager;
    }

    /*-------------------------Top-Banner start-----------------------*/

    /**
     * 初始化 广告
     */
    private void initAdvert() {
        // Reads only the cached home-top advert; nothing is fetched here. With no cache entry the
        // banner stays unconfigured.
        AllAdverListBean allAdverListBean = AppApplication.getInstance().getAdvertManager().getAllAdvertCache().getHomeTopAdvert();

        if (allAdverListBean == null) {
            return;
        }
        mHeaderAdvert = allAdverListBean.getMRealAdvertListBeen();
        if (mHeaderAdvert != null && !mHeaderAdvert.isEmpty()) {
            List<String> titles = new ArrayList<>();
            List<String> ima = new ArrayList<>();
            List<String> targetIds = new ArrayList<>();
            for (RealAdvertListBean realAdvertListBean : mHeaderAdvert) {
                titles.add(realAdvertListBean.getTitle());
                // Images and links are read through getAdvertFormat().getImage() for each advert,
                // and each advert adds one entry to every list, so position i in titles, ima and
                // targetIds refers to the same advert.
                ima.add(realAdvertListBean.getAdvertFormat().getImage().getImage());
                targetIds.add(realAdvertListBean.getAdvertFormat().getImage().getLink());
            }
            if (ima.isEmpty()) {
                return;
            }


            mTopBanner.setShape(1, getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp));
            // Five seconds between pages and an 800 ms page transition.
            mTopBanner.setDelayTime(5000);
            mTopBanner.setScrollTime(800);
            mTopBanner.setImageLoader(new HomeTopBannerImageLoaderUtil());
            mTopBanner.setImages(ima);
            mTopBanner.setBannerStyle(1);
            // The banner position indexes the parallel lists built above. For example, a tap on
            // the second image passes targetIds.get(1) and titles.get(1) to the shared advert
            // click handler.
            mTopBanner.setOnBannerListener(position -> RealAdvertListBean.handleAdervtClick(mActivity, targetIds.get(position), titles.get(position)));
            // Start is posted to run after the view is laid out, and skipped if the fragment has
            // lost its activity by then.
            mTopBanner.post(() -> {
                if (mActivity != null) {
                    mTopBanner.start();
                }
            });
        }
    }

    /**
     * 设置当前 viewpager item
     */
    public void setPagerSelection(int position) {
        int pagerItem;
        // Without the recommend tab every page sits one index earlier, so position 1 maps to 0.
        // With the recommend tab, position 1 stays 1; other positions are never shifted.
        if (position == 1 && !isAllFeedTypeInitialied) {
            pagerItem = position - 1;
        } else {
            pagerItem = position;
        }
        mVpFragment.setCurrentItem(pagerItem, true);
    }

    public void refreshCurrentPage() {
        ((ITSListView) mFragmentList.get(mVpFragment.getCurrentItem())).startRefrsh();
    }

    private boolean checkVideoDraft(SendDynamicDataBean draft) {
        // A stored draft counts only if its video file still exists at the saved path. Otherwise
        // the video item falls back to the video picker.
        return draft != null && FileUtils.isFileExists(draft.getVideoInfo().getPath());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Started in both onStart and onResume and stopped in onPause, so autoplay runs only while
        // the fragment is in the foreground.
        mTopBanner.startAutoPlay();//开启自动轮播
    }

    @Override
    public void onResume() {
        super.onResume();
        mTopBanner.startAutoPlay();//开启自动轮播
    }

    @Override
    public void onPause() {
        super.onPause();
        mTopBanner.stopAutoPlay();//关闭自动轮播
    }

    @Override
    public void onDestroyView() {
        // Popup and banner are released before the base class tears down the views.
        dismissPop(mPublishPopWindow);
        mTopBanner.releaseBanner();
        super.onDestroyView();
    }

    @Override
    protected void setLeftClick() {

    }

    @Override
    public void alphaChange(float alpha, int offsetY, int searchHeight, int toolbarHeight) {

    }

    private void viewPager_addOnPageChangeListener() {
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // CURRENT_JZVD may be null, so it is checked before its state is read.
                if (Jzvd.CURRENT_JZVD != null &&
                        (Jzvd.CURRENT_JZVD.state == 1 || Jzvd.CURRENT_JZVD.state == 2)) {
                    // Playback whose player state is one of the two checked values is released
                    // when the tab changes, so video from the previous page does not keep running.
                    ZhiyiVideoView.releaseAllVideos();
                }
                ZhiyiVideoView.goOnPlayOnPause();
                /******** 以下是游客模式 start **********/
                if (position == 0 && isTourist()) {
                    showLoginPop();
                    // Guest redirect: after the login prompt, page 0 is swapped for page 1.
                    mVpFragment.setCurrentItem(1);
                }
                /******** 以上是游客模式 end end end end *****************/
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 如果动态正在发表评论，滑动界面的时候关闭输入框
                if (state == ViewPager.SCROLL_STATE_DRAGGING
                        && TrainFragment.this.mFragmentList.get(mVpFragment.getCurrentItem()) instanceof DynamicContract.View) {
                    ((DynamicContract.View) TrainFragment.this.mFragmentList.get(mVpFragment.getCurrentItem())).closeInputView();

                }
            }
        });
    }
    /*---------------------Top-Banner end-----------------------*/

    /*-------------------------创建动态 start-----------------------*/

    private void initPublishPopWindow() {
        // The selector is created here rather than in onCreate, so photo results are only
        // forwarded after the first publish click.
        if (mPhotoSelector == null) {
            mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                    .build().photoSelectorImpl();
        }
        // Reuse path: an existing popup is shown again without rebuilding, keeping the labels
        // decided at its first build.
        if (mPublishPopWindow != null) {
            mPublishPopWindow.show();
            return;
        }
        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_image_dynamic))
                .item2Str(getString(R.string.send_vidoe))
                .item3Str(TSUerPerMissonUtil.getInstance().canManageQATopic(-1L) ? getString(R.string.create_qa_topic) : "")
                .item4Str(TSUerPerMissonUtil.getInstance().canSendGoods() ?
                        getString(R.string.goods) : "")
                .item5Str(
                        TSUerPerMissonUtil.getInstance().canPublishKnowledge() ?
                                getString(R.string.kownledge) : "")
                .item6Str(getString(R.string.activity))
                .item7Str(getString(R.string.pub_qa))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    mPublishPopWindow.hide();
                    // Records this fragment as the one that asked for photos, so
                    // sendDynamicPhotFirstOpenSendDynamicPage below only replays results for its
                    // own request.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = TrainFragment.class.getSimpleName();
                    mPhotoSelector.getPhotoListFromSelector(9, null);
                })
                .item2ClickListener(() -> {
                            mPublishPopWindow.hide();
                            // Camera and microphone are both requested together. A refusal shows a
                            // warning; a grant then checks free storage against
                            // DEFAULT_SDCARD_MINE_SEIZE.
                            mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                    .subscribe(granted -> {
                                        if (granted) {

                                            // 检查剩余存储空间
                                            if (DeviceUtils.getSDCardAvailableSize() >= DEFAULT_SDCARD_MINE_SEIZE) {
                                                // A saved video draft under "video_dynamic" reopens
                                                // the send screen with that draft, as long as
                                                // checkVideoDraft finds its file.
                                                Object videoDataDraft = SharePreferenceUtils.getObject(mActivity, "video_dynamic");
                                                if (checkVideoDraft((SendDynamicDataBean) videoDataDraft)) {
                                                    SendDynamicActivity.start(getContext(), (SendDynamicDataBean) videoDataDraft, null);
                                                } else {
                                                    VideoSelectActivity.start(mActivity, false);
                                                }
                                            } else {
                                                showSnackErrorMessage(getString(R.string.storage_no_free));
                                            }
                                        } else {
                                            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion));
                                        }
                                    });
                        }

                )
                .item3ClickListener(() -> {
                    mPublishPopWindow.hide();
                    CreateQATopicActivity.start(mActivity, null);
                })
                .item4ClickListener(() -> {
                    mPublishPopWindow.hide();
                    SendGoodsActivity.Companion.startSendGoodsActivity(mActivity);
                })
                .item5ClickListener(() -> {
                    mPublishPopWindow.hide();
                    CreateKownledgeActivity.start(mActivity, null);
                })
                .item6ClickListener(() -> {
                    mPublishPopWindow.hide();
                    CreateActivitiesActivity.Companion.start(mActivity, 0);
                })
                .item7ClickListener(() -> {
                    mPublishPopWindow.hide();
                    CreateQAActivity.Companion.start(mActivity, 0);
                })
                .bottomClickListener(() -> mPublishPopWindow.hide())
                .build();
        mPublishPopWindow.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPhotoSelector != null) {
            // Results go to the photo selector, which reports back through getPhotoSuccess or
            // getPhotoFailure.
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(android.content.Intent intent) {
        // Handles this tag only when the static page name set by item 1 matches this class. It
        // then replays the intent as a successful result with request code 1000.
        if (mPhotoSelector != null && TrainFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            mPhotoSelector.onActivityResult(1000, Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        // Photo post: belong 0 and type 0, carrying the picked images as preview photos.
        sendDynamicDataBean.setDynamicBelong(0);
        sendDynamicDataBean.setDynamicPrePhotos(photoList);
        sendDynamicDataBean.setDynamicType(0);
        SendDynamicActivity.start(getContext(), sendDynamicDataBean, null);
    }

    @Override
    public void getPhotoFailure(String throwable) {
    }

    protected void setRightLongClick() {
        super.setRightClick();
        /******** 以下是游客模式 start **********/
        if (isTourist()) {
            showLoginPop();
            return;
        }
        /******** 以上是游客模式 end **********/
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        sendDynamicDataBean.setDynamicBelong(0);
        // Long press opens the send screen with type 1 and no photos, unlike the photo path in
        // getPhotoSuccess, which uses type 0.
        sendDynamicDataBean.setDynamicType(1);
        SendDynamicActivity.start(getContext(), sendDynamicDataBean, null);
    }
    /*------------------------------- 创建动态end--------------------------*/

    /*-------------------------点击事件-----------------------*/
    private void initOnClickListener() {
        // Each click stream passes only the first tap in every one-second window, so fast repeated
        // taps open one screen.
        RxView.clicks(tvHomeTopSearch).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startActivity(new Intent(mActivity, SearchContainerActivity.class)));
        RxView.clicks(mTopRightIcon).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    initPublishPopWindow();
                });
        RxView.longClicks(mTopRightIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> setRightLongClick());
        // 查询证书
        RxView.clicks(mIv_bg_query_certificate).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(mActivity, NewWebViewActivity.class);
                    intent.putExtra(NewWebViewActivity.INTENT_TITLE, "ACI证书查询");
                    // The certificate page URL is the configured training query domain plus a
                    // fixed path; the score query below uses the same domain with another path.
                    intent.putExtra(NewWebViewActivity.INFODETAIL_URL, ApiConfig.TRAINING_QUERY_DOMAIN + "aci_query/query_cert.html");
                    mActivity.startActivity(intent);
                });
        // 查询成绩
        RxView.clicks(mIv_bg_query_achievement).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(mActivity, NewWebViewActivity.class);
                    intent.putExtra(NewWebViewActivity.INTENT_TITLE, "ACI考试成绩查询");
                    intent.putExtra(NewWebViewActivity.INFODETAIL_URL, ApiConfig.TRAINING_QUERY_DOMAIN + "aci_query/query_score.html");
                    mActivity.startActivity(intent);
                });
    }
    /*---------------------------------------------------*/

    private void getMySchoolUI(int isSign) {
        // Only the value 1 shows the block; any other value hides it. Showing it nulls the list so
        // initMySignOrganFragments creates new container fragments, which are rebound to the
        // existing adapter.
        if (isSign == 1) {
            mRadioGroup.setVisibility(View.VISIBLE);
            mySignOrgan_ViewPager.setVisibility(View.VISIBLE);
            mDivider_line_dynamic.setVisibility(View.VISIBLE);
            mySignOrganFragmentList = null;
            mySignOrgan_ViewPagerAdapter.bindData(initMySignOrganFragments());
        } else {
            mRadioGroup.setVisibility(View.GONE);
            mySignOrgan_ViewPager.setVisibility(View.GONE);
            mDivider_line_dynamic.setVisibility(View.GONE);
            // The list was created in initTabMySchoolAndMyClass during initView, so it is non-null
            // here when the presenter answers.
            mySignOrganFragmentList.clear();
        }
    }

    // 更新是否显示 我的训练机构和我的同学UI
    @Override
    public void updateUISignedStudent(int isSign) {
        // Called with the presenter's sign result after checkUserIsSign, both from initData and
        // from every doRefresh.
        getMySchoolUI(isSign);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    protected boolean useEventBus() {
        // Returns true. The sendDynamicPhotFirstOpenSendDynamicPage subscriber depends on it to
        // receive its tagged events.
        return true;
    }
}
