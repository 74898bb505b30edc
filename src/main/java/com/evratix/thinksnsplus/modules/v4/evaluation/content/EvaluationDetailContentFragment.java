/*
 * Shows one evaluation question with its options as radio buttons and records the option the user
 * picks. newInstance sets the shared counters and puts the question index and its bean into the
 * arguments. onCreate then injects the presenter through a fresh component. initView reads the
 * arguments, builds the title and option rows, and on each check writes the choice into
 * AnswerManager's map under the page index and tells the listener. The submit callbacks from the
 * presenter do nothing on this page.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.content;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.bean.AnswerEvaluationDetailBean;
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.Answer_relation;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.utils.AnswerManager;

import java.util.List;

import javax.inject.Inject;

/**
 * One question page of an evaluation. The count, time limit and ids are static, so every
 * page shares them and the latest newInstance call sets them for all pages.
 */
public class EvaluationDetailContentFragment extends TSFragment<EvaluationDetailContentContract.Presenter> implements EvaluationDetailContentContract.View {
    public static String BUNDLE_CURRENT_KEY = "bundle_current_key";
    public static String BUNDLE_SINGLE_CHOICE_KEY = "bundle_single_choice_key";
    /**
     * Set only in newInstance and not kept in the arguments, so it can be null; the check listener
     * tests for that.
     */
    private EvaluationDetailContentFragment.OnClickCallbackListener onClickCallbackListener;
    private static int pageSize;
    private static int timeLimit;
    private static int category_id;
    private static int title_id;
    private AnswerEvaluationDetailBean answerEvaluationDetailBean;
    @Inject
    EvaluationDetailContentPresenter examDetailContentPresenter;
    private TextView tv_subject_title;
    private RadioGroup radioGroup;
    private TextView tv_juan_tips;

    public static EvaluationDetailContentFragment newInstance(int current, List<AnswerEvaluationDetailBean> answerEvaluationDetailBeans,
                                                              int timeLimit1, int category_id1, int title_id1, OnClickCallbackListener onClickCallbackListener1) {
        // current must be in 0..size-1, or get(current) below throws IndexOutOfBoundsException; an
        // empty list always throws.
        pageSize = answerEvaluationDetailBeans.size();
        timeLimit = timeLimit1;
        category_id = category_id1;
        title_id = title_id1;
        EvaluationDetailContentFragment evaluationDetailContentFragment = new EvaluationDetailContentFragment();
        evaluationDetailContentFragment.onClickCallbackListener = onClickCallbackListener1;
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CURRENT_KEY, current);
        // Only the bean at current goes into the bundle; the rest of the list is not kept by this
        // page.
        bundle.putSerializable(BUNDLE_SINGLE_CHOICE_KEY, answerEvaluationDetailBeans.get(current));
        evaluationDetailContentFragment.setArguments(bundle);
        return evaluationDetailContentFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, so the presenter field is set before initView builds the
        // page.
        DaggerEvaluationDetailContentPresenterComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .evaluationDetailContentPresenterModule(new EvaluationDetailContentPresenterModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        tv_subject_title = rootView.findViewById(R.id.tv_subject_title);
        radioGroup = rootView.findViewById(R.id.ll_layout_answer);
        tv_juan_tips = rootView.findViewById(R.id.tv_juan_tips);
        answerEvaluationDetailBean = (AnswerEvaluationDetailBean) getArguments().getParcelable(BUNDLE_SINGLE_CHOICE_KEY);
        int current = getArguments().getInt(BUNDLE_CURRENT_KEY);
        // The shown number is 1-based: current 0 with name "X" gives "1、  X".
        tv_subject_title.setText((current + 1) + "、  " + answerEvaluationDetailBean.getName());
        if (current == 0) {
            tv_juan_tips.setVisibility(View.GONE);
            // The tips text holds the question count and the limit in whole minutes: timeLimit
            // 1800 gives 1800/60 = 30, and 90 gives 1 because integer division drops the seconds.
            tv_juan_tips.setText(
                    "在做题过程中请注意以下几点:\n" +
                            "    1.测试一共" + pageSize + "题,请尽量在" + timeLimit / 60 + "分钟完成，否则数据可能无法保存。" + "\n" +
                            "    2.答案没有对错之分,如实作答即可，若遇到难以抉择的问题,请根据第一感觉作答,你的作答将得到严格保密");
        } else {
            tv_juan_tips.setVisibility(View.GONE);
        }
        setAnswerListOptions();
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The buttons are added without ids, and RadioGroup assigns ids to such RadioButton
            // children, so checkedId finds the button that was checked.
            RadioButton rb = radioGroup.findViewById(checkedId);
            // The button text, option then two spaces then name as built in setAnswerListOptions,
            // goes to AnswerManager.setUserOption, and its result becomes the bean's user option.
            answerEvaluationDetailBean.setUser_option(AnswerManager.setUserOption(rb.getText().toString()));
            // The map is keyed by page index, so picking again on the same page overwrites that
            // page's entry with the same, now changed, bean.
            AnswerManager.evaluationDetailBeanHashMap.put(current, answerEvaluationDetailBean);
            if (onClickCallbackListener != null) {
                onClickCallbackListener.onNextClick(rb.getText().toString());
            }
        });
    }

    private void setAnswerListOptions() {
        // Clears old rows first so a repeat call does not stack a second set of options.
        radioGroup.removeAllViews();
        List<Answer_relation> options = answerEvaluationDetailBean.getAnswer_relation();
        // One params object is shared by every option button: full width, wrap height, and a 10dp
        // margin on each side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(ConvertUtils.dp2px(mActivity.getBaseContext(), 10),
                ConvertUtils.dp2px(mActivity.getBaseContext(), 10),
                ConvertUtils.dp2px(mActivity.getBaseContext(), 10),
                ConvertUtils.dp2px(mActivity.getBaseContext(), 10));

        // Divider params: full width and exactly 1dp tall.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ConvertUtils.dp2px(mActivity.getBaseContext(), 1));

        // Each option adds two children, a button and then a divider, so three options give six
        // children. An empty list adds nothing.
        for (int i = 0; i < options.size(); i++) {
            RadioButton rb = new RadioButton(mActivity);
            rb.setPadding(ConvertUtils.dp2px(mActivity.getBaseContext(), 10),
                    ConvertUtils.dp2px(mActivity.getBaseContext(), 10),
                    ConvertUtils.dp2px(mActivity.getBaseContext(), 10),
                    ConvertUtils.dp2px(mActivity.getBaseContext(), 10));
            Drawable drawable = getResources().getDrawable(R.drawable.selector_button_select_stated);
            // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
            // current bounds; here that is a 50 by 50 pixel square.
            drawable.setBounds(0, 0, 50, 50);
            rb.setCompoundDrawables(null, null, drawable, null);
            rb.setLayoutParams(params);
            // Removes the default radio circle, leaving the right-hand selector drawable to show
            // the checked state.
            rb.setButtonDrawable(null);
            rb.setText(options.get(i).getOption() + "  " + options.get(i).getName());
            radioGroup.addView(rb);
            // The divider is a plain View, not a RadioButton, so RadioGroup never treats it as a
            // choice.
            View view = new View(mActivity);
            view.setPadding(ConvertUtils.dp2px(mActivity.getBaseContext(), 10), 0,
                    ConvertUtils.dp2px(mActivity.getBaseContext(), 10), 0);
            view.setLayoutParams(params1);
            radioGroup.addView(view);
        }
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_evaluation_detail_content;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }


    /**
     * Left empty; this page shows nothing when a submit succeeds or fails.
     */
    @Override
    public void updateUISuccessSubmitUserAnswer(SubmitAnswerCallbackBean data) {

    }

    @Override
    public void updateUIFailedSubmitUserAnswer(String errorMsg) {

    }


    public interface OnClickCallbackListener {
        void onNextClick(String content);
    }
}
