/*
 * Shows one multiple-choice question as a column of check boxes and keeps the user's picks in
 * AnswerManager.multipleChoiceBeanHashMap. newInstance stores the paper and ids in static fields
 * and puts the question index, the single-choice count and the question bean into the arguments.
 * initView reads them back, numbers the title and builds one check box per answer option. Each
 * box's listener rewrites a shared list of picked options into the bean.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.Answer_relation;
import com.evratix.thinksnsplus.modules.v4.bean.MultipleChoiceBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.TestExamPapersBean;
import com.evratix.thinksnsplus.modules.v4.utils.AnswerManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExamDetailContentFragment_Multiple extends TSFragment<ExamDetailContentContract.Presenter> implements ExamDetailContentContract.View {
    public static String BUNDLE_CURRENT_KEY = "bundle_current_key";
    public static String BUNDLE_Multiple_choice_KEY = "bundle_Multiple_choice_key";
    /**
     * Number of single-choice questions, which come before this section in the title numbering.
     */
    private static final String BUNDLE_SINGLE_SIZE_KEY = "bundle_single_size_key";

    private TextView tv_subject_title;//题目名称
    private LinearLayout ll_layout_checkbox;//多选题容器
    private MultipleChoiceBean multipleChoiceBean;
    /**
     * Static: the latest newInstance call sets these for all instances.
     */
    private static TestExamPapersBean mTestExamPapersBean;
    private static int category_id, title_id, totalSize;

    @Inject
    ExamDetailContentPresenter examDetailContentPresenter;

    /**
     * current indexes the paper's multiple-choice list and must be in range for get(current).
     */
    public static ExamDetailContentFragment_Multiple newInstance(int current, TestExamPapersBean mTestExamPapersData, int category_id_, int title_id_) {
        ExamDetailContentFragment_Multiple contentFragment = new ExamDetailContentFragment_Multiple();
        mTestExamPapersBean = mTestExamPapersData;
        totalSize = mTestExamPapersBean.getSingle_choice().size() + mTestExamPapersBean.getMultiple_choice().size() + mTestExamPapersBean.getJudge().size();
        category_id = category_id_;
        title_id = title_id_;
        Bundle bundle = new Bundle();
        bundle.putInt(ExamDetailContentFragment_Multiple.BUNDLE_CURRENT_KEY, current);
        bundle.putInt(BUNDLE_SINGLE_SIZE_KEY, mTestExamPapersBean.getSingle_choice().size());
        bundle.putSerializable(ExamDetailContentFragment_Multiple.BUNDLE_Multiple_choice_KEY, (Serializable) mTestExamPapersBean.getMultiple_choice().get(current));
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * Builds a fresh component for this fragment; a null AppComponent is rejected by the builder
     * with NullPointerException.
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
        ll_layout_checkbox = (LinearLayout) rootView.findViewById(R.id.ll_layout_checkbox);
        multipleChoiceBean = getArguments().getParcelable(ExamDetailContentFragment_Multiple.BUNDLE_Multiple_choice_KEY);
        int current = getArguments().getInt(ExamDetailContentFragment_Multiple.BUNDLE_CURRENT_KEY);
        // The ints add before the string join: with 5 single-choice questions and current 2, the
        // title starts "8.(多选)".
        tv_subject_title.setText(getArguments().getInt(BUNDLE_SINGLE_SIZE_KEY) + current + 1 + ".(多选)" + multipleChoiceBean.getName());
        setAnswerListOptions(current);

    }

    private void setAnswerListOptions(int current) {
        // Clearing first means each call leaves exactly one check box per answer option.
        ll_layout_checkbox.removeAllViews();
        // Holds the picked options in the order they were checked; all the boxes' listeners for
        // this question share it.
        List<String> tempList = new ArrayList<>();
        List<Answer_relation> answerRelationBeanList = multipleChoiceBean.getAnswer_relation();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10));//4个参数按顺序分别是左上右下
        for (int i = 0; i < answerRelationBeanList.size(); i++) {
            CheckBox choice = new CheckBox(mActivity);
            choice.setFocusable(true);
            choice.setPadding(ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10), ConvertUtils.dp2px(mActivity.getBaseContext(), 10));
            choice.setLayoutParams(layoutParams);
            // Labels read as option letter, dot, then name, for example "A. text"; the letter
            // alone is what the listener collects.
            choice.setText(answerRelationBeanList.get(i).getOption() + ". " + answerRelationBeanList.get(i).getName());
            ll_layout_checkbox.addView(choice);
            // A final copy of i lets the anonymous listener read the index of its own option.
            int finalI = i;
            choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tempList.add(answerRelationBeanList.get(finalI).getOption());
                    } else {
                        // remove(Object) drops the first equal entry, so unchecking removes that
                        // option's letter once.
                        tempList.remove(answerRelationBeanList.get(finalI).getOption());
                    }
                    // Builds the stored answer by stripping brackets, spaces and the text null
                    // from List.toString. Picking A then C gives "[A, C]" and then "A,C"; an empty
                    // list gives "[]" and then "".
                    String option = tempList.toString().replaceAll("(?:\\[|null|\\]| +)", "");
                    multipleChoiceBean.setUser_option(option);
                    // An empty answer drops the entry keyed by current, the index within the
                    // multiple-choice list, so only questions with at least one pick stay in the
                    // map.
                    if (!TextUtils.isEmpty(option)) {
                        AnswerManager.multipleChoiceBeanHashMap.put(current, multipleChoiceBean);
                    } else {
                        AnswerManager.multipleChoiceBeanHashMap.remove(current);
                    }
                }
            });
        }
    }


    @Override
    public void updateUIFailedSubmitUserAnswer(String msg) {

    }

    @Override
    public void updateUISuccessSubmitUserAnswer(SubmitAnswerCallbackBean result) {

    }
}
