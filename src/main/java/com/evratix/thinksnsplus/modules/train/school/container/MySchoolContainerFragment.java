/*
 * Shows the user's schools as pages in a ViewPager, with a row of dot indicators below. onCreate
 * builds the injection component with this fragment as the view, and initView asks the presenter
 * for the list and empties the dot row. The success callback then rebuilds the titles, pages and
 * dots in one pass. When the page changes, onPageSelected maps the pager position back to a school
 * index with modulo and moves the selected dot.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.train.school.bean.MySchoolListBean;
import com.evratix.thinksnsplus.modules.train.school.list.MySchoolListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的学校 外层
 */
public class MySchoolContainerFragment extends TSViewPagerFragment<MySchoolContainerContract.Presenter>
        implements ViewPager.OnPageChangeListener, MySchoolContainerContract.View
{

    private List<String> mTitle;

    private LinearLayout mLl_dot_pointer;
    private List<MySchoolListBean> mySchoolListBeanList;
    /**
     * Dot index of the previously selected page; it starts at 0, which matches the first dot being
     * marked selected when the dots are built.
     */
    private int lastIndex;

    @Inject
    MySchoolContainerPresenter mySchoolContainerPresenter;

    public static MySchoolContainerFragment newInstance()
    {
        MySchoolContainerFragment patriarchRelateStudentFragment = new MySchoolContainerFragment();
        Bundle bundle = new Bundle();
        patriarchRelateStudentFragment.setArguments(bundle);
        return patriarchRelateStudentFragment;
    }

    @Override
    protected boolean showToolbar()
    {
        return false;
    }

    @Override
    protected List<String> initTitles()
    {
        // Created lazily and the same instance is returned each time, so updateUIMySchoolSuccess
        // clears and refills this very list.
        if (mTitle == null)
        {
            mTitle = new ArrayList<>();
        }
        return mTitle;
    }

    @Override
    protected List<Fragment> initFragments()
    {
        if (mFragmentList == null)
        {
            mFragmentList = new ArrayList<>();
        }
        return mFragmentList;
    }

    @Override
    protected void setLeftClick()
    {

    }

    @Override
    protected int getOffsetPage()
    {
        return 1;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate, with this fragment passed into the module, so the presenter
        // supplied by the component reports its results back here.
        DaggerMySchoolContainerPresenterComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .mySchoolContainerPresenterModule(new MySchoolContainerPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView)
    {
        super.initView(rootView);
        // Results come back later through updateUIMySchoolSuccess or updateUIMySchoolFailed.
        mPresenter.requestMySchoolListData();
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setVisibility(View.GONE);

        mLl_dot_pointer = (LinearLayout) rootView.findViewById(R.id.ll_dot_pointer);
        // Clears any dots already in the layout so that the row holds one dot per school once the
        // list arrives.
        mLl_dot_pointer.removeAllViews();
        mVpFragment.addOnPageChangeListener(this);
    }

    @Override
    public void updateUIMySchoolSuccess(List<MySchoolListBean> mySchoolListBeanList)
    {
        this.mySchoolListBeanList = mySchoolListBeanList;
        // The list is stored even when it is empty, but nothing else changes in that case: the old
        // pages, titles and dots stay as they were.
        if (mySchoolListBeanList == null || mySchoolListBeanList.size() == 0)
        {
            return;
        }
        // Starts near the middle of the int range, at a multiple of the list size, so position %
        // size is 0. With 4 schools: 1073741823 % 4 = 3, so the start is 1073741820, and
        // 1073741820 % 4 = 0.
        mVpFragment.setCurrentItem(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % mySchoolListBeanList.size());
        mTitle.clear();
        mFragmentList.clear();
        for (int i = 0; i < mySchoolListBeanList.size(); i++)
        {
            ImageView dot_pointer = new ImageView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = 15;
            layoutParams.bottomMargin = 10;
            layoutParams.gravity = Gravity.CENTER;
            dot_pointer.setLayoutParams(layoutParams);
            // Only the first dot is disabled and given the enabled image; a disabled dot marks the
            // current page, and onPageSelected relies on that convention.
            if (i == 0)
            {//默认展示页面是正常尺寸
                dot_pointer.setEnabled(false);
                dot_pointer.setImageResource(R.drawable.selector_dot_pointer_enable);
            }
            dot_pointer.setBackgroundResource(R.drawable.selector_dot_pointer);
            mLl_dot_pointer.addView(dot_pointer);
            // Adds one empty-string title per page so the title count matches the fragment count
            // passed to bindData.
            mTitle.add("");
            mFragmentList.add(MySchoolListFragment.newInstance(mySchoolListBeanList.get(i)));
        }
        // Hands the refilled lists to the adapter, with the titles turned into an array of the
        // same length as mFragmentList.
        tsViewPagerAdapter.bindData(mFragmentList, mTitle.toArray(new String[]{}));
    }

    /**
     * 页卡改变监听器
     */
    @Override
    public void onPageSelected(int position)
    {
        if (mySchoolListBeanList == null)
        {
            return;
        }
        // Maps the pager position to a school index; with 4 schools, position 1073741821 gives 1.
        // The new dot is then disabled to mark it current, and the previous one is re-enabled.
        int currentIndex = position % mySchoolListBeanList.size();
        ((ImageView) mLl_dot_pointer.getChildAt(currentIndex)).setEnabled(false);
        ((ImageView) mLl_dot_pointer.getChildAt(lastIndex)).setEnabled(true);
        lastIndex = currentIndex;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    /**
     * Takes no action here; the presenter has already shown the error snackbar before calling
     * this.
     */
    @Override
    public void updateUIMySchoolFailed(String message)
    {

    }
}
