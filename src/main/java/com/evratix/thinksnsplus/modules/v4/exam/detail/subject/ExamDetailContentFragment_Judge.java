/*
 * Shows one true/false question of an exam paper and records the user's pick in
 * AnswerManager.judgeBeanHashMap. newInstance stores the paper and ids in static fields. It puts
 * the question index, the count of single- and multiple-choice questions before it, and the
 * question bean into the arguments. onCreate builds the Dagger component, and initView reads the
 * arguments back, numbers the title, adds two radio buttons and listens for a choice.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.bean.JudgeBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.TestExamPapersBean;
import com.evratix.thinksnsplus.modules.v4.utils.AnswerManager;

import java.io.Serializable;

import javax.inject.Inject;

public class ExamDetailContentFragment_Judge extends TSFragment<ExamDetailContentContract.Presenter> implements ExamDetailContentContract.View {
    public static String BUNDLE_CURRENT_KEY = "bundle_current_key";
    public static String BUNDLE_Judge_KEY = "bundle_Judge_choice_key";
    /**
     * Holds how many questions come before the judge section, so the title number continues after
     * the single- and multiple-choice questions.
     */
    private static final String BUNDLE_EARLIER_SIZE_KEY = "bundle_earlier_size_key";

    private TextView tv_subject_title;//题目名称
    private LinearLayout ll_layout_judge;//判断题容器
    private RadioGroup radioGroup;
    private JudgeBean judgeBean;
    /**
     * These are static, so every newInstance call replaces the paper and ids for all instances of
     * this class, not just the one being created.
     */
    private static TestExamPapersBean mTestExamPapersBean;
    private static int category_id, title_id, totalSize;

    @Inject
    ExamDetailContentPresenter examDetailContentPresenter;

    /**
     * current indexes the paper's judge list and must be in range, or get(current) throws
     * IndexOutOfBoundsException; all three lists must be non-null for the size sums.
     */
    public static ExamDetailContentFragment_Judge newInstance(int current, TestExamPapersBean mTestExamPapersData, int category_id_, int title_id_) {
        ExamDetailContentFragment_Judge contentFragment = new ExamDetailContentFragment_Judge();
        mTestExamPapersBean = mTestExamPapersData;
        // Counts every question on the paper: with 5 single, 3 multiple and 2 judge questions it
        // is 10.
        totalSize = mTestExamPapersBean.getSingle_choice().size() + mTestExamPapersBean.getMultiple_choice().size() + mTestExamPapersBean.getJudge().size();
        category_id = category_id_;
        title_id = title_id_;
        Bundle bundle = new Bundle();
        bundle.putInt(ExamDetailContentFragment_Judge.BUNDLE_CURRENT_KEY, current);
        bundle.putInt(BUNDLE_EARLIER_SIZE_KEY, mTestExamPapersBean.getSingle_choice().size() + mTestExamPapersBean.getMultiple_choice().size());
        bundle.putSerializable(ExamDetailContentFragment_Judge.BUNDLE_Judge_KEY, (Serializable) mTestExamPapersBean.getJudge().get(current));
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerExamDetailContentPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .examDetailContentPresenterModule(new ExamDetailContentPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_exam_detail_content;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        tv_subject_title = (TextView) rootView.findViewById(R.id.tv_subject_title);
        radioGroup = (RadioGroup) rootView.findViewById(R.id.ll_layout_answer);
        ll_layout_judge = (LinearLayout) rootView.findViewById(R.id.ll_layout_judge);
        int current = getArguments().getInt(ExamDetailContentFragment_Judge.BUNDLE_CURRENT_KEY);
        judgeBean = getArguments().getParcelable(ExamDetailContentFragment_Judge.BUNDLE_Judge_KEY);
        // The int additions run left to right before the string join, so with 8 earlier questions
        // and current 0 the title begins "9.(判断)".
        tv_subject_title.setText(getArguments().getInt(BUNDLE_EARLIER_SIZE_KEY) + current + 1 + ".(判断)" + judgeBean.getName());
        setAnswerListOptions(current);
        // On each check change, the bean's user option is set from the chosen label, and the bean
        // is stored under current, which is the index within the judge list. A label that is empty
        // removes that entry instead.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
            judgeBean.setUser_option(AnswerManager.setUserOptionJudge(radioButton.getText().toString()));
            if (!TextUtils.isEmpty(radioButton.getText().toString())) {
                AnswerManager.judgeBeanHashMap.put(current, judgeBean);
            } else {
                AnswerManager.judgeBeanHashMap.remove(current);
            }
        });

    }

    private void setAnswerListOptions(int current) {
        // Clearing first leaves only the two buttons built below in the group.
        radioGroup.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10));//4个参数按顺序分别是左上右下
        // Exactly two choices, labelled with the first two entries of AnswerManager.textArray.
        for (int i = 0; i < 2; i++) {
            RadioButton choice = new RadioButton(mActivity);
            choice.setPadding(ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10));
            Drawable drawable_right = getResources().getDrawable(R.drawable.selector_button_select_stated);
            // Bounds are in pixels, not dp, so the indicator is 50x50 px on every screen density.
            drawable_right.setBounds(0, 0, 50, 50);
            choice.setCompoundDrawables(null, null, drawable_right, null);
            choice.setLayoutParams(layoutParams);
            // With the default button graphic removed, the right-hand selector drawable is the
            // only check indicator.
            choice.setButtonDrawable(null);
            choice.setText(AnswerManager.textArray[i]);
            radioGroup.addView(choice);
        }
    }


    @Override
    public void updateUIFailedSubmitUserAnswer(String msg) {

    }

    @Override
    public void updateUISuccessSubmitUserAnswer(SubmitAnswerCallbackBean result) {

    }
}
