/*
 * Shows a list of evaluation categories beside a ViewPager that has one list page per category.
 * onCreate builds a component that injects the presenter, initView creates the pager, its adapter
 * and the empty list, and initData asks the presenter for the categories. When they arrive, the
 * fragment appends one EvaluationListFragment per category to the shared fragment list and rebinds
 * both adapters, so row i and page i stay aligned. Tapping a row moves the pager to the matching
 * page.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.container;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.ClassifyAdapter;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;
import com.evratix.thinksnsplus.modules.v4.evaluation.EvaluationActivity;
import com.evratix.thinksnsplus.modules.v4.evaluation.list.EvaluationListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EvaluationContainerFragment extends TSFragment<EvaluationContainerContract.Presenter> implements AdapterView.OnItemClickListener, EvaluationContainerContract.View {
  /**
   * 默认viewpager 滑动页数
   */
  private static final int DEFAULT_OFFSET_PAGE = 3;
  private ViewPager mVpFragment;
  private TSViewPagerAdapter tsViewPagerAdapter;
  private ListView listView_EvaluationClassify;


  private ClassifyAdapter evaluationClassifyAdapter;

  /**
   * The same list object is given to the pager adapter in initView and filled later; initFragments
   * creates it lazily.
   */
  private ArrayList<Fragment> mFragmentList;
  private List<ClassifyBean> dataList;

  @Inject
  EvaluationContainerPresenter evaluationContainerPresenter;
  /**
   * 设置中间标题
   */
  @Override
  protected String setCenterTitle() {
    // Only the exact string "11" selects the first title; a null or any other role shows the
    // second.
    if (TextUtils.equals(getArguments().getString(EvaluationActivity.INTENT_TYPE), "11")){
      return "用户答题记录";
    }else {
      return "心理测评";
    }
   }

  /**
   * Stores the role under the same key the activity used, so setCenterTitle and the list pages can
   * read it.
   */
  public static EvaluationContainerFragment newInstance(String role) {
    EvaluationContainerFragment EvaluationContainerFragment = new EvaluationContainerFragment();
    Bundle bundle = new Bundle();
    bundle.putString(EvaluationActivity.INTENT_TYPE,role);
    EvaluationContainerFragment.setArguments(bundle);
    return EvaluationContainerFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DaggerEvaluationContainerPresenterComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(AppApplication.Companion.getAppComponent())
        .evaluationContainerPresenterModule(new EvaluationContainerPresenterModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void initData() {
    super.initData();
    mPresenter.getEvaluationClassifyList();
  }

  @Override
  protected void initView(View rootView) {
    super.initView(rootView);


    mVpFragment = (ViewPager) rootView.findViewById(R.id.vp_fragment);
    tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
    tsViewPagerAdapter.bindData(initFragments());
    mVpFragment.setAdapter(tsViewPagerAdapter);
    // With a limit of 3, while page 0 is showing, pages 1 to 3 also stay created.
    mVpFragment.setOffscreenPageLimit(getOffsetPage());

    listView_EvaluationClassify = (ListView) rootView.findViewById(R.id.listView_examClassify);
    // Starts empty; reLoadAndRefreshData fills it when the categories arrive.
    dataList = new ArrayList<>();
    evaluationClassifyAdapter = new ClassifyAdapter(mActivity, dataList);
    listView_EvaluationClassify.setOnItemClickListener(this);
    listView_EvaluationClassify.setAdapter(evaluationClassifyAdapter);
  }


  @Override
  public void updateUISuccessExamClassifyList(List<ClassifyBean> data) {
    LogUtils.i("updateUISuccessEvaluationClassifyList");
    // Needs initView to have run, since mFragmentList and the adapter come from it. Each category
    // gets a page built from the role and that category, in list order.
    for (int i = 0; i < data.size(); i++) {
      mFragmentList.add(EvaluationListFragment.newInstance(getArguments().getString(EvaluationActivity.INTENT_TYPE), data.get(i)));
    }
    evaluationClassifyAdapter.reLoadAndRefreshData(data);
    // Highlights the first row, matching the pager's first page.
    evaluationClassifyAdapter.changeSelected(0);
    tsViewPagerAdapter.bindData(mFragmentList);
  }

  @Override
  public void updateUIFailedExamClassifyList(String message) {
    // Only logs; the presenter has already shown the snackbar, and the list and pages stay as they
    // were.
    LogUtils.e("updateUIFailedEvaluationClassifyList");

  }

  /**
   * 初始化fragment，应子类需要重写
   */
  protected List<Fragment> initFragments() {
    if (mFragmentList == null) {
      mFragmentList = new ArrayList<>();
    }
    return mFragmentList;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    // The row position doubles as the page index, which holds because pages were added in the same
    // order as the rows.
    mVpFragment.setCurrentItem(i);
    evaluationClassifyAdapter.changeSelected(i);


  }

  @Override
  protected int getBodyLayoutId() {
    return R.layout.fragment_exam_container;
  }



  /**
   * viewpager 预加载页数，默认为3，子类可重写该方法
   *
   * @return 预加载页数
   */
  protected int getOffsetPage() {
    return DEFAULT_OFFSET_PAGE;
  }
}
