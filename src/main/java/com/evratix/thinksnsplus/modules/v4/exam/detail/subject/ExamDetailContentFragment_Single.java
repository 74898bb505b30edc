/*
 * Shows one single-choice question as a radio group and records the chosen option in
 * AnswerManager.singleChoiceBeanHashMap. newInstance keeps the paper and ids in static fields and
 * passes the question index and question bean through the arguments. onCreate builds the Dagger
 * component. initView reads the arguments, titles the question, adds one radio button per answer
 * option and then listens for a choice.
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
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.Answer_relation;
import com.evratix.thinksnsplus.modules.v4.bean.SingleChoiceBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.TestExamPapersBean;
import com.evratix.thinksnsplus.modules.v4.utils.AnswerManager;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class ExamDetailContentFragment_Single extends TSFragment<ExamDetailContentContract.Presenter> implements ExamDetailContentContract.View {
    public static String BUNDLE_CURRENT_KEY = "bundle_current_key";
    public static String BUNDLE_SINGLE_CHOICE_KEY = "bundle_single_choice_key";

    private TextView tv_subject_title;//题目名称
    private RadioGroup radioGroup;
    private SingleChoiceBean singleChoiceBean;
    /**
     * Static: each newInstance call replaces these for all instances.
     */
    private static TestExamPapersBean mTestExamPapersBean;
    private static int category_id, title_id;

    @Inject
    ExamDetailContentPresenter examDetailContentPresenter;

    /**
     * current indexes the paper's single-choice list and must be in range for get(current). No
     * section size is stored, because single-choice questions are numbered from 1.
     */
    public static ExamDetailContentFragment_Single newInstance(int current, TestExamPapersBean mTestExamPapersData, int category_id_, int title_id_) {
        ExamDetailContentFragment_Single contentFragment = new ExamDetailContentFragment_Single();
        mTestExamPapersBean = mTestExamPapersData;
        category_id = category_id_;
        title_id = title_id_;
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CURRENT_KEY, current);
        bundle.putSerializable(BUNDLE_SINGLE_CHOICE_KEY, (Serializable) mTestExamPapersBean.getSingle_choice().get(current));
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * Builds a new component for each fragment; the application's AppComponent must be set for
     * build() to succeed.
     */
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
        // Emptied here rather than in setAnswerListOptions, so the group holds only the buttons
        // added below.
        radioGroup.removeAllViews();
        singleChoiceBean = getArguments().getParcelable(BUNDLE_SINGLE_CHOICE_KEY);
        int current = getArguments().getInt(BUNDLE_CURRENT_KEY);
        // Single-choice questions come first, so the number is just current + 1; current 0 gives
        // "1. (单选) ".
        tv_subject_title.setText((current + 1) + ". (单选) " + singleChoiceBean.getName());
        setAnswerListOptions(current);
        // Each check change stores the bean under current, its index within the single-choice
        // list, with the user option that AnswerManager.setUserOption derives from the button
        // label. An empty label removes the entry instead.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
            singleChoiceBean.setUser_option(AnswerManager.setUserOption(radioButton.getText().toString()));
            if (!TextUtils.isEmpty(radioButton.getText().toString())) {
                AnswerManager.singleChoiceBeanHashMap.put(current, singleChoiceBean);
            } else {
                AnswerManager.singleChoiceBeanHashMap.remove(current);
            }
        });

    }

    private void setAnswerListOptions(int current) {
        // Adds one radio button per answer option, in list order; an empty list leaves the group
        // without choices.
        List<Answer_relation> answerRelationBeanList = singleChoiceBean.getAnswer_relation();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10));//4个参数按顺序分别是左上右下
        for (int i = 0; i < answerRelationBeanList.size(); i++) {
            RadioButton choice = new RadioButton(mActivity);
            choice.setPadding(ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10));
            Drawable drawable_right = getResources().getDrawable(R.drawable.selector_button_select_stated);
            // Pixel bounds, not dp: the indicator is 60x60 px, larger than the 50x50 px used for
            // true/false questions.
            drawable_right.setBounds(0, 0, 60, 60);
            choice.setCompoundDrawables(null, null, drawable_right, null);
            choice.setLayoutParams(layoutParams);
            // With the default button graphic removed, the right-hand selector drawable is the
            // only check indicator.
            choice.setButtonDrawable(null);
            // The label starts with the option letter, for example "A. text", and this text is
            // what the group listener passes on.
            choice.setText(answerRelationBeanList.get(i).getOption() + ". " + answerRelationBeanList.get(i).getName());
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
