/*
 * Shows exam categories as a list next to a ViewPager that holds one ExamListFragment per
 * category. onCreate builds the component, so injection is done before the view is set up.
 * initView creates an empty list adapter and an empty pager backed by mFragmentList. initData then
 * asks the presenter for categories, and the success callback fills both the list and the pager.
 * Tapping a row moves the pager to the same index, so list positions and page positions must stay
 * aligned.
 */
package com.evratix.thinksnsplus.modules.v4.exam.container;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.Classify_ExamAdapter;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;
import com.evratix.thinksnsplus.modules.v4.exam.list.ExamListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExamContainerFragment extends TSFragment<ExamContainerContract.Presenter>
        implements AdapterView.OnItemClickListener, ExamContainerContract.View {

    private static final int DEFAULT_OFFSET_PAGE = 3;

    private ViewPager mVpFragment;
    private TSViewPagerAdapter tsViewPagerAdapter;

    private ArrayList<Fragment> mFragmentList;


    @Inject
    ExamContainerPresenter examContainerPresenter;


    private ListView listView_examClassify;
    private Classify_ExamAdapter examClassifyAdapter;
    private List<ClassifyBean> dataList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module receives this fragment as the contract view, so the presenter built here
        // calls back into this instance.
        DaggerExamContainerPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .examContainerPresenterModule(new ExamContainerPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();

        mPresenter.getExamClassifyList();

    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        mVpFragment = (ViewPager) rootView.findViewById(R.id.vp_fragment);

        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        // initFragments creates mFragmentList on first use, and the adapter is bound to that same
        // list, which the success callback later extends and binds again.
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        // Keeps up to three pages on each side of the current page retained, so switching between
        // nearby categories does not recreate their fragments.
        mVpFragment.setOffscreenPageLimit(getOffsetPage());

        listView_examClassify = (ListView) rootView.findViewById(R.id.listView_examClassify);
        dataList = new ArrayList<>();
        examClassifyAdapter = new Classify_ExamAdapter(mActivity,dataList);
        // Row 0 is highlighted before any data arrives, which matches the pager's initial page.
        examClassifyAdapter.changeSelected(0);
        listView_examClassify.setAdapter(examClassifyAdapter);
        listView_examClassify.setOnItemClickListener(this);

    }


    @Override
    public void updateUISuccessExamClassifyList(List<ClassifyBean> data) {
        LogUtils.i("updateUISuccessExamClassifyList");

        // Pages are appended in the same order as the categories passed to the list adapter, so
        // row i opens page i.
        for(int i=0;i<data.size();i++){
            mFragmentList.add(ExamListFragment.newInstance(data.get(i)));
        }
        examClassifyAdapter.reLoadAndRefreshData(data);

        tsViewPagerAdapter.bindData(mFragmentList);
    }

    /**
     * On failure the fragment only logs. The presenter has already shown the message, and the list
     * and pager stay as they were.
     */
    @Override
    public void updateUIFailedExamClassifyList(String data) {
        LogUtils.e("updateUIFailedExamClassifyList");
    }

    public static ExamContainerFragment newInstance() {
        ExamContainerFragment fragment = new ExamContainerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_exam_container;
    }

    @Override
    protected String setCenterTitle() {
        return "模拟考试";
    }


    protected List<Fragment> initFragments() {

        if (mFragmentList == null) {

            mFragmentList = new ArrayList<>();

        }
        return mFragmentList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the list row. For example, tapping the third row (position 2) shows page 2,
        // the ExamListFragment made from the third category.
        mVpFragment.setCurrentItem(position);
        examClassifyAdapter.changeSelected(position);
    }

    protected int getOffsetPage() {
        return DEFAULT_OFFSET_PAGE;
    }

}
