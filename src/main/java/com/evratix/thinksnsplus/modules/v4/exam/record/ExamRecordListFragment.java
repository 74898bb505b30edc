/*
 * Shows the user's mock exam records as a list with a centred loading animation and a toolbar.
 * Paging and pull-to-refresh are turned off, and a network load runs when there is no cached data.
 * The presenter is injected in onCreate through DaggerExamRecordListComponent, with this fragment
 * passed in as the view. Each row is rendered by ExamRecordListAdapter over the fragment's shared
 * list.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.ExamRecordListBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ExamRecordListFragment extends TSListFragment<
        ExamRecordListContract.Presenter,ExamRecordListBean>
        implements ExamRecordListContract.View{

    @Inject
    ExamRecordListPresenter examRecordListPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first, and the presenter is injected before the view is created.
        super.onCreate(savedInstanceState);
        // The module takes this fragment, so the presenter it builds gets this instance as its
        // view.
        DaggerExamRecordListComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .examRecordListPresenterModule(new ExamRecordListPresenterModule(this))
                .build().inject(this);
    }

    public static ExamRecordListFragment newInstance() {
        ExamRecordListFragment fragment = new ExamRecordListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected boolean setUseCenterLoadingAnimation() {
        return true;
    }

    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return "模拟题记录";
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter wraps mListDatas itself rather than a copy of it, so changes the base class
        // makes to that list show up in the rows.
        return new ExamRecordListAdapter(mActivity,mListDatas);
    }

    @Override
    public void refreshDataWithNoAnimation() {

    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    /**
     * The loading view is closed before the base class handles the data.
     */
    @Override
    public void onNetResponseSuccess(@NotNull List<ExamRecordListBean> data, boolean isLoadMore) {
        closeLoadingView();
        super.onNetResponseSuccess(data, isLoadMore);
    }
}
