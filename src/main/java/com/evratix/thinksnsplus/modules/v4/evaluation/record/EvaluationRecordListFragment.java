/*
 * Shows the user's evaluation records as a single-page list titled "心理测评记录", with a toolbar and a
 * centred loading animation. In onCreate it builds DaggerEvaluationRecordListComponent with a
 * module that wraps this fragment as the view, then injects its presenter field. The list data
 * arrives through onNetResponseSuccess and is drawn by EvaluationRecordListAdapter.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.bean.evaluation_record.EvaluationRecordListBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class EvaluationRecordListFragment extends TSListFragment<EvaluationRecordListContract.Presenter, EvaluationRecordListBean>
    implements EvaluationRecordListContract.View {

    @Inject
    EvaluationRecordListPresenter evaluationRecordListPresenter;

    public static EvaluationRecordListFragment newInstance() {
        EvaluationRecordListFragment fragment = new EvaluationRecordListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate, so the presenter field is still null in any
        // base-class code that runs during super.onCreate.
        DaggerEvaluationRecordListComponent
                .builder()
                .evaluationRecordListPresenterModule(new EvaluationRecordListPresenterModule(EvaluationRecordListFragment.this))
                .appComponent(AppApplication.Companion.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // An empty role means that rows without their own role show the ordinary question-bank
        // badge.
        return new EvaluationRecordListAdapter(mActivity, mListDatas, "");
    }

    @Override
    protected void layzLoadEmptyView() {
        super.layzLoadEmptyView();
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    public int getCategoryId() {
        return 0;
    }

    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        // When there is no cached data, the base class is told to fetch from the network instead
        // of showing an empty list.
        return true;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<EvaluationRecordListBean> data, boolean isLoadMore) {
        // The loading view is closed before the base class takes the data, so it is dismissed even
        // when the list comes back empty.
        closeLoadingView();
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void refreshDataWithNoAnimation() {

    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return "心理测评记录";
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected boolean setUseCenterLoadingAnimation() {
        return true;
    }

}
