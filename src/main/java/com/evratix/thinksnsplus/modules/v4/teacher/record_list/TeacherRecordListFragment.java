/*
 * Lists evaluation records for a teacher, with pull-to-refresh and load-more both off and a fixed
 * center title. onCreate injects the presenter through DaggerTeacherRecordListComponent and passes
 * this fragment as its view. newInstance stores the title id and the type in the arguments, and
 * getAdapter and getTitleId read them back.
 */
package com.evratix.thinksnsplus.modules.v4.teacher.record_list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.bean.evaluation_record.EvaluationRecordListBean;
import com.evratix.thinksnsplus.modules.v4.evaluation.record.EvaluationRecordListAdapter;
import com.evratix.thinksnsplus.modules.v4.teacher.TeacherActivity;

import javax.inject.Inject;

public class TeacherRecordListFragment extends TSListFragment<TeacherRecordListContract.Presenter, EvaluationRecordListBean>
        implements TeacherRecordListContract.View {

    /**
     * inject in onCreate fills this field. It is package-private so that the members injector in
     * this package can assign it.
     */
    @Inject
    TeacherRecordListPresenter teacherRecordListPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injection runs after super.onCreate, and each call builds a new component and a new
        // presenter.
        DaggerTeacherRecordListComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .teacherRecordListPresenterModule(
                        new TeacherRecordListPresenterModule(this))
                .build()
                .inject(this);
    }

    public static TeacherRecordListFragment newInstance(int titleId,String type) {
        TeacherRecordListFragment fragment = new TeacherRecordListFragment();
        Bundle args = new Bundle();
        args.putInt(TeacherActivity.INTENT_KEY_TITLE_ID, titleId);
        args.putString(TeacherActivity.INTENT_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The type argument goes to the adapter unchanged. It is null when the hosting activity
        // had no type extra.
        return new EvaluationRecordListAdapter(mActivity, mListDatas, getArguments().getString(TeacherActivity.INTENT_TYPE));
    }

    @Override
    public void refreshDataWithNoAnimation() {

    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected String setCenterTitle() {
        return "已完成专业题库用户";
    }

    @Override
    public int getTitleId() {
        // This returns -1 when the arguments hold no title id.
        return getArguments().getInt(TeacherActivity.INTENT_KEY_TITLE_ID, -1);
    }

    @Override
    public int getCategoryId() {
        // The category id here is always 0.
        return 0;
    }


}
