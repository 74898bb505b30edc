/*
 * Builds the home screen: a status-bar spacer, a search entry, a fixed grid of ten shortcuts, an
 * image banner, and a tab strip bound to a pager of AllFragment pages. Pull-to-refresh is fired
 * automatically in initView and asks the presenter for the category list and the banner data. The
 * presenter answers through getHomePageClassifySuccess, which rebuilds the tabs, and through
 * getBannerDataSuccess, which refills the banner. The presenter is injected in onCreate, which
 * runs before initView, so the refresh listener can use it. Two static fields, the fragment list
 * and the notification listener, are shared by every instance.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.transformer.DepthPageTransformer;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.adapter.TableFragmentStatePagerAdapter;
import com.evratix.thinksnsplus.data.beans.HomeTopClassifyBean;
import com.evratix.thinksnsplus.data.beans.mainv2.BannerBean;
import com.evratix.thinksnsplus.data.beans.mainv2.HomePageClassifyBean;
import com.evratix.thinksnsplus.data.beans.mainv2.TableEntity;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.circle.main.CircleActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListActivity;
import com.evratix.thinksnsplus.modules.home.main.HomeTopClassifyAdapter;
import com.evratix.thinksnsplus.modules.home.mainv2.all.AllFragment;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListActivity;
import com.evratix.thinksnsplus.modules.infomation.container.InfoActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.qa.main.QAMainActivity;
import com.evratix.thinksnsplus.modules.rank.user.UserRankActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;
import com.evratix.thinksnsplus.utils.HomeTopBannerImageLoaderUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements the View side of MotifyMainContract, so the injected presenter delivers its results
 * through the get... callbacks below.
 */
public class MotifyMainFragment extends TSFragment<MotifyMainContract.Presenter> implements MotifyMainContract.View {

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshlayout;
    @BindView(R.id.tv_home_top_search)
    TextView tvHomeTopSearch;
    @BindView(R.id.rv_home_top_classify)
    RecyclerView mRvTopClassify;
    @BindView(R.id.tabBar)
    TabLayout tabBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.banner_home_top)
    Banner mTopBanner;

    private TextView mTextView;
    /**
     * Static, so one listener serves all instances. It is set through
     * setNotificationButtonOnClickListener and invoked only when it is non-null.
     */
    private static NotificationButtonOnClickListener mNotificationButtonOnClickListener;
    private List<HomePageClassifyBean.DataBean> mHomePageClassifyBeanList;


    private List<BannerBean.DataBean> dataBeanList;
    /**
     * Static and assigned by newInstance, so a later call replaces the list for every instance.
     */
    private static ArrayList<Fragment> mFragmentList;


    /**
     * Assigned by MotifyMainFragment_MembersInjector when the Dagger component injects this
     * fragment in onCreate.
     */
    @Inject
    public MotifyMainPresenter motifyMainPresenter;

    private TableFragmentStatePagerAdapter tableFragmentStatePagerAdapter;
    /**
     * Tab count above which the strip scrolls. For example, six tabs give MODE_SCROLLABLE, while
     * five or fewer give MODE_FIXED.
     */
    private int maxNumber = 5;//tab模式设置为可滚动的个数

    private CommonAdapter<HomeTopClassifyBean> mTopClassifyAdapter;
    private List<HomeTopClassifyBean> mTopClassifyBeans = new ArrayList<>();
    /**
     * Column count of the shortcut grid. It sets both the GridLayoutManager span and the spacing
     * maths in initView.
     */
    public static final int TOP_CLASSIFY_LINE_SIZE = 5;// 每行最多 5 个
    /**
     * Shortcut ids stored in each HomeTopClassifyBean and matched, after a cast to int, in the
     * grid's click switch.
     */
    public static final long CLASSIFY_TOP_TYPE_CIRCLE = 1;
    public static final long CLASSIFY_TOP_TYPE_INFO = 2;
    public static final long CLASSIFY_TOP_TYPE_KOWN = 3;
    public static final long CLASSIFY_TOP_TYPE_QA = 4;
    public static final long CLASSIFY_TOP_TYPE_VIDEO = 5;
    public static final long CLASSIFY_TOP_TYPE_CHECKIN = 6;
    public static final long CLASSIFY_TOP_TYPE_STAR = 7;
    public static final long CLASSIFY_TOP_TYPE_INVITEUSER = 8;
    public static final long CLASSIFY_TOP_TYPE_RANK = 9;
    public static final long CLASSIFY_TOP_TYPE_ACTIVITY = 10;

    public MotifyMainFragment() {
    }
    /**
     * Stores the list in the static field before creating the fragment, and attaches an empty
     * arguments bundle.
     */
    public static MotifyMainFragment newInstance(ArrayList<Fragment> mFragmentList) {
        MotifyMainFragment.mFragmentList = mFragmentList;
        MotifyMainFragment fragment = new MotifyMainFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Static setter, so it can be called before any instance exists, and it affects all instances.
     */
    public static void setNotificationButtonOnClickListener(NotificationButtonOnClickListener mNotificationButtonOnClickListener) {
        MotifyMainFragment.mNotificationButtonOnClickListener = mNotificationButtonOnClickListener;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_motify_main;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before initView, because the refresh listener calls
        // motifyMainPresenter directly.
        DaggerMotifyMainPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .motifyMainPresenterModule(new MotifyMainPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setToolbarPaddingTopStatusBar();
        // Sizes viewBar to the status-bar height, so the content starts below the status bar.
        final int statusHeight = DeviceUtils.getStatuBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = statusHeight;
        viewBar.setLayoutParams(layoutParams);

        // Only pull-down refresh is active; load-more is switched off.
        mRefreshlayout.setEnableAutoLoadMore(true);
        mRefreshlayout.setEnableRefresh(true);
        mRefreshlayout.setEnableLoadMore(false);
        // Each refresh re-requests categories and banners and clears the old pages and tabs, so
        // the success callbacks build them again from nothing.
        mRefreshlayout.setOnRefreshListener(refreshLayout -> {
            motifyMainPresenter.getHomePageClassifyList();
            motifyMainPresenter.getBannerData();
            viewPager.removeAllViews();
            tabBar.removeAllTabs();
        });
        // Starts a refresh at once, which runs the listener above, so the first load needs no pull
        // from the user.
        mRefreshlayout.autoRefresh();
        // throttleFirst ignores further taps for one second after a tap, so one burst of taps
        // opens the search screen once.
        RxView.clicks(tvHomeTopSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(new Intent(mActivity, SearchContainerActivity.class));

                });

        rlContainer.setOnClickListener(v -> {
            if (mNotificationButtonOnClickListener != null){
                mNotificationButtonOnClickListener.onNotificationButtonSelector();
            }
        });
        // Computes the gap between neighbouring columns from the free width. For example, a 1080
        // px screen with 180 px items gives (1080 - 900) / 4 = 45 px. If five items are wider than
        // the screen, the result is negative.
        final int itemWidth = getResources().getDimensionPixelOffset(R.dimen.home_top_classify_width);
        final int itemLeftOrRightSpacing = (DeviceUtils.getScreenWidth(getContext()) - itemWidth * TOP_CLASSIFY_LINE_SIZE) / (TOP_CLASSIFY_LINE_SIZE - 1);
        mRvTopClassify.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Column index within the row. Column 0 gets no left offset and the last column
                // gets no right offset, so the row edges stay flush. Inner sides each get half the
                // gap, so 45 / 2 = 22 px in integer division.
                int position = parent.getChildLayoutPosition(view) % TOP_CLASSIFY_LINE_SIZE;
                switch (position) {
                    case 0:
                        outRect.left = 0;
                        outRect.right = itemLeftOrRightSpacing / 2;
                        break;
                    case TOP_CLASSIFY_LINE_SIZE - 1:
                        outRect.left = itemLeftOrRightSpacing / 2;
                        outRect.right = 0;
                        break;
                    default:
                        outRect.left = itemLeftOrRightSpacing / 2;
                        outRect.right = itemLeftOrRightSpacing / 2;
                        break;
                }
                // Adds the same 8dp resource above and below every cell, which separates the two
                // rows of shortcuts.
                outRect.top = getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp);
            }
        });
        mRvTopClassify.setLayoutManager(new GridLayoutManager(getContext(), TOP_CLASSIFY_LINE_SIZE));
        mTopClassifyAdapter = new HomeTopClassifyAdapter(
                getContext(),
                R.layout.item_home_top_classify,
                mTopClassifyBeans);
        mRvTopClassify.setAdapter(mTopClassifyAdapter);
        // Fills mTopClassifyBeans, the list passed to the adapter. The click handler indexes this
        // same list by adapter position, so its order must match the displayed order.
        makeLocalCalssiyBeans();
        mTopClassifyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Ids are stored as Long and compared as int. An id with no matching case falls to
                // default and does nothing.
                switch (mTopClassifyBeans.get(position).getId().intValue()) {
                    case (int) CLASSIFY_TOP_TYPE_CIRCLE:
                        startActivity(new Intent(getActivity(), CircleActivity.class));
                        break;
                    case (int) CLASSIFY_TOP_TYPE_INFO:
                        startActivity(new Intent(getActivity(), InfoActivity.class));
                        break;
                    case (int) CLASSIFY_TOP_TYPE_KOWN:
                        startActivity(new Intent(mActivity, KownledgeContainerActivity.class));
                        break;
                    case (int) CLASSIFY_TOP_TYPE_QA:
                        startActivity(new Intent(getActivity(), QATopicListActivity.class));
                        break;
                    case (int) CLASSIFY_TOP_TYPE_VIDEO:
                        startActivity(new Intent(getActivity(), DynamicVideoListActivity.class));
                        break;
                    case (int) CLASSIFY_TOP_TYPE_CHECKIN:
                        startActivity(new Intent(getActivity(), QAMainActivity.class));
                        break;
                    case (int) CLASSIFY_TOP_TYPE_STAR:
                        startActivity(new Intent(getActivity(), GoodsHomeActivity.class));
                        break;
                    case (int) CLASSIFY_TOP_TYPE_INVITEUSER:
                        startActivity(new Intent(getActivity(), InvitePicActivity.class));
                        break;
                    case (int) CLASSIFY_TOP_TYPE_RANK:
                        startActivity(new Intent(mActivity, UserRankActivity.class));
                        break;
                    case (int) CLASSIFY_TOP_TYPE_ACTIVITY:
                        startActivity(new Intent(mActivity, ActivitiesActivity.class));
                        break;
                    default:

                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public void getBannerDataSuccess(BannerBean bannerBean) {
        // Releases the current banner first, so a refresh reloads it instead of stacking on the
        // old state.
        mTopBanner.releaseBanner();
        List<BannerBean.DataBean> data = bannerBean.getData();
        List<String> urlList = new ArrayList<>();
        for (BannerBean.DataBean i : data) {
            // String concatenation turns a null link into the text "null" rather than a null
            // entry, so the list size always equals data.size().
            urlList.add("" + i.getBannerLink());
        }
        // With no banners the method returns early, leaving the banner's visibility and contents
        // as they were.
        if (urlList.isEmpty()) {
            return;
        }
        mTopBanner.setVisibility(View.VISIBLE);
        mTopBanner.setShape(1, getResources().getDimensionPixelOffset(R.dimen.button_corner_mid));
        // Waits 5000 ms between slides, and each slide animation takes 800 ms.
        mTopBanner.setDelayTime(5000);
        mTopBanner.setScrollTime(800);
        mTopBanner.setImageLoader(new HomeTopBannerImageLoaderUtil());
        mTopBanner.setImages(urlList);
        mTopBanner.setBannerStyle(1);
        // The position indexes data directly, which works because urlList was built in the same
        // order. Integer.parseInt throws NumberFormatException if the banner type is not numeric.
        mTopBanner.setOnBannerListener(position -> {
            String bannerExt = data.get(position).getBannerExt();
            AllFragment.startActivityType(mActivity, Integer.parseInt(data.get(position).getBannerType()), bannerExt, data.get(position).getBannerExt());
        });

        mTopBanner.start();
    }

    @Override
    public void getHomePageClassifySuccess(HomePageClassifyBean homePageClassifyBean) {
        // Ends the refresh spinner started by autoRefresh or by a pull.
        mRefreshlayout.finishRefresh();
        ArrayList<TableEntity> strings = new ArrayList<>();
        // The "全部" tab is always first and loads AllFragment with type 0. Category tabs follow in
        // server order.
        TableEntity entity = new TableEntity();
        entity.setTitle("全部");
        entity.setNum(0);
        entity.setContentFragment(AllFragment.newInstance(0));
        strings.add(entity);

        // For a null bean, no tabs or pages are rebuilt, so the strip stays empty after the
        // refresh listener cleared it.
        if (homePageClassifyBean != null) {
            List<HomePageClassifyBean.DataBean> data = homePageClassifyBean.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    HomePageClassifyBean.DataBean dataBean = data.get(i);
                    TableEntity entity1 = new TableEntity();
                    entity1.setTitle(dataBean.getRecommendTypeName());
                    entity1.setNum(0);
                    // Each category page is keyed by its recommend type id.
                    entity1.setContentFragment(AllFragment.newInstance(dataBean.getRecommendTypeId()));
                    strings.add(entity1);
                }
            }
            // The order matters here. setTabBindViewPager creates the tabs through
            // setupWithViewPager, and setItemBar can only style tabs that already exist.
            setTabBindViewPager(strings);
            setItemBar(strings);
            tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    try {
                        // Tabs without a custom view are left alone. A selected tab turns bold and
                        // dark, and an unselected tab turns normal and grey, matching the initial
                        // styling in setItemBar.
                        if (tab.getCustomView() != null) {
                            TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            tvTitle.setTextColor(Color.parseColor("#1A1B1C"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    try {
                        if (tab.getCustomView() != null) {
                            TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tvTitle.setTextColor(Color.parseColor("#B2B3B4"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

    }

    @Override
    public void getHomePageClassifyFailed(String reason) {
        // On failure only the spinner stops; the tabs and pages cleared by the refresh listener
        // are not restored.
        mRefreshlayout.finishRefresh();
    }

    /**
     * Gives each tab the common_tab_item view. Tab 0 is bold and dark, and later tabs are normal
     * and grey with their title and count set. The count badge shows only when num is above 0;
     * getHomePageClassifySuccess sets num to 0, so it stays hidden.
     */
    public void setItemBar(List<TableEntity> strings) {
        for (int i = 0; i < strings.size(); i++) {
            TabLayout.Tab tab = tabBar.getTabAt(i);
            TextView tvTitle=null;
            TextView tvNumber=null;
            // getTabAt returns null for an index past the tab count, and such entries are skipped.
            if (tab != null) {
                tab.setCustomView(R.layout.common_tab_item);
                if (tab.getCustomView() != null) {
                     tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                     tvNumber = tab.getCustomView().findViewById(R.id.tvNumber);
                }
            }
            if (tvTitle != null) {
                if (i == 0) {
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvTitle.setTextColor(Color.parseColor("#1A1B1C"));
                } else {
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvTitle.setTextColor(Color.parseColor("#B2B3B4"));
                    // Badge text is the count prefixed with "+", for example "+3".
                    tvNumber.setText("+" + strings.get(i).getNum());
                    tvTitle.setText(strings.get(i).getTitle());
                }
                if (strings.get(i).getNum() > 0) {
                    tvNumber.setVisibility(View.VISIBLE);
                } else {
                    tvNumber.setVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * Chooses the tab mode by comparing against maxNumber, then installs a new adapter on each
     * call, replacing the previous pages.
     */
    public void setTabBindViewPager(List<TableEntity> strings) {
        if (strings.size() > maxNumber) {
            tabBar.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabBar.setTabMode(TabLayout.MODE_FIXED);
        }
        tableFragmentStatePagerAdapter = new TableFragmentStatePagerAdapter(getChildFragmentManager());
        tableFragmentStatePagerAdapter.setTableList(strings);

        // An offscreen limit equal to the page count keeps every category page alive instead of
        // recreating it on swipe.
        viewPager.setOffscreenPageLimit(strings.size());
        viewPager.setAdapter(tableFragmentStatePagerAdapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());

        // Creates one tab per adapter page, titled by the adapter, replacing any existing tabs.
        tabBar.setupWithViewPager(viewPager);
    }

    /**
     * Autoplay is started both here and in onResume, so the banner resumes after a stop and after
     * a pause.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        if (mTopBanner != null) {
            // mTopBanner is null after onDestroy, which is why each lifecycle method checks it
            // first.
            mTopBanner.startAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        if (mTopBanner != null) {
            mTopBanner.startAutoPlay();
        }
    }

    /**
     * Stops the carousel while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        if (mTopBanner != null) {
            mTopBanner.stopAutoPlay();
        }
    }

    /**
     * Releases the banner and clears the field, so later lifecycle calls skip it through their
     * null checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //结束轮播
        if (mTopBanner != null) {
            mTopBanner.releaseBanner();
            mTopBanner = null;
        }
    }

    /**
     * 构造顶部滚动区域
     */
    private void makeLocalCalssiyBeans() {
        // Adds the ten shortcuts in id order from 1 to 10, which fills two rows of five in the
        // grid.
        HomeTopClassifyBean localBean = new HomeTopClassifyBean();
        localBean.setId(CLASSIFY_TOP_TYPE_CIRCLE);//1
        localBean.setName(getString(R.string.circle));
        localBean.setIconRes(R.mipmap.ico_circle);
        mTopClassifyBeans.add(localBean);
        localBean = new HomeTopClassifyBean();
        localBean.setId(CLASSIFY_TOP_TYPE_INFO);//2
        localBean.setName(getString(R.string.information));
        localBean.setIconRes(R.mipmap.ico_information);
        mTopClassifyBeans.add(localBean);
        localBean = new HomeTopClassifyBean();
        localBean.setId(CLASSIFY_TOP_TYPE_KOWN);//3
        localBean.setName(getString(R.string.kownledge));//知识
        localBean.setIconRes(R.mipmap.ico_home_knowledge);
        mTopClassifyBeans.add(localBean);
        localBean = new HomeTopClassifyBean();
        localBean.setId(CLASSIFY_TOP_TYPE_QA);//4
        localBean.setName(getString(R.string.the_qa_topic));
        localBean.setIconRes(R.mipmap.ico_topic);
        mTopClassifyBeans.add(localBean);
        localBean = new HomeTopClassifyBean();
        localBean.setId(CLASSIFY_TOP_TYPE_VIDEO);//5
        localBean.setName(getString(R.string.short_video));
        localBean.setIconRes(R.mipmap.ico_minivideo);
        mTopClassifyBeans.add(localBean);
        localBean = new HomeTopClassifyBean();
        localBean.setId(CLASSIFY_TOP_TYPE_CHECKIN);//6
        localBean.setName(getString(R.string.qa_and_answer));
        localBean.setIconRes(R.mipmap.ico_question);
        mTopClassifyBeans.add(localBean);
        localBean = new HomeTopClassifyBean();
        localBean.setId(CLASSIFY_TOP_TYPE_STAR);//7
        localBean.setName(getString(R.string.shop));
        localBean.setIconRes(R.mipmap.icon_mainv2_shop);
        mTopClassifyBeans.add(localBean);
        localBean = new HomeTopClassifyBean();
        localBean.setId(CLASSIFY_TOP_TYPE_INVITEUSER);//8
        localBean.setName(getString(R.string.invite_friends));
        localBean.setIconRes(R.mipmap.ico_invite);
        mTopClassifyBeans.add(localBean);
        localBean = new HomeTopClassifyBean();
        localBean.setId(CLASSIFY_TOP_TYPE_RANK);//9
        localBean.setName(getString(R.string.mengbang));//萌帮排行
        localBean.setIconRes(R.mipmap.ico_rank);
        mTopClassifyBeans.add(localBean);
        localBean = new HomeTopClassifyBean();
        localBean.setId(CLASSIFY_TOP_TYPE_ACTIVITY);//10
        localBean.setName(getString(R.string.activity));
        localBean.setIconRes(R.mipmap.ico_activity);
        mTopClassifyBeans.add(localBean);
    }

    /**
     * Callback fired when the notification area rlContainer is clicked, registered through the
     * static setter.
     */
    public interface NotificationButtonOnClickListener {
        void onNotificationButtonSelector();
    }
}
