/*
 * Runs a timed exam screen. It asks the presenter for the paper, then builds one ViewPager page
 * per question in the order single, multiple, judge, and shows a 1-based "page/total" counter.
 * Elapsed seconds are counted on a background Timer that starts once the paper is shown. Answers
 * are read from static AnswerManager maps, which are cleared when the view is created. On the last
 * page the next button opens a dialog whose confirm action assembles the answers, refuses to
 * submit if any type has fewer recorded answers than questions, and otherwise submits them. A
 * successful submit turns the response into an ExamResult, opens the report activity and stops the
 * timer.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ToastUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.bean.AnswerDetailBean;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.TestExamPapersBean;
import com.evratix.thinksnsplus.modules.v4.exam.ExamReportActivity;
import com.evratix.thinksnsplus.modules.v4.exam.ExamResult;
import com.evratix.thinksnsplus.modules.v4.exam.detail.subject.ExamDetailContentFragment_Judge;
import com.evratix.thinksnsplus.modules.v4.exam.detail.subject.ExamDetailContentFragment_Multiple;
import com.evratix.thinksnsplus.modules.v4.exam.detail.subject.ExamDetailContentFragment_Single;
import com.evratix.thinksnsplus.modules.v4.utils.AnswerManager;
import com.evratix.thinksnsplus.modules.v4.utils.DensityUtil;
import com.evratix.thinksnsplus.modules.v4.utils.DialogUtil;
import com.evratix.thinksnsplus.modules.v4.widget.ListViewDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ExamDetailContainerFragment extends TSFragment<ExamDetailContainerContract.Presenter>
        implements View.OnClickListener, ExamDetailContainerContract.View {

    private static final int DEFAULT_OFFSET_PAGE = 100;
    private TextView tv_toolbar_left, csv;
    private TextView tv_toolbar_center;
    private TextView tv_toolbar_right_left;
    private ImageView tv_toolbar_right;
    private TextView btn_next_sub;
    private TextView btn_last_sub;
    private TextView tv_bottom;
    private ViewPager mVpFragment;
    private TextView tv_current_index;
    private TextView tv_juan_tips;
    private ActionPopupWindow mRightTopPopWindow;
    private TSViewPagerAdapter tsViewPagerAdapter;
    private ArrayList<Fragment> mFragmentList;
    private ListViewDialog listViewDialog;
    /**
     * 当前是第几题
     */
    private int page = 1;
    /**
     * 试题总数量
     */
    private int totalSize;
    /**
     * 总计时
     */
    private int totalTime = 0;
    /**
     * Daemon Timer that drives timerTask once per second. A java.util.Timer cannot be rescheduled
     * once it is cancelled, and timerTask can be scheduled only once, so the clock starts a single
     * time per fragment instance.
     */
    private Timer timer = new Timer(true);

    private ExamListBean examListBean;
    private TestExamPapersBean totalJsonData;
    private List<Integer> list1, list2, list3;

    @Inject
    ExamDetailContainerPresenter examDetailContainerPresenter;

    /**
     * Runs on the Timer's own thread. It increments totalTime there and posts only the text update
     * to the UI thread, because views must be touched on the main thread. totalTime is later read
     * on the UI thread as the submitted time_spent.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            totalTime = totalTime + 1;
            mActivity.runOnUiThread(new Runnable() {      // UI thread
                @Override
                public void run() {
                    csv.setText(getStringTime(totalTime));
                }
            });
        }
    };

    public ExamDetailContainerFragment() {
    }

    /**
     * Stores the exam in the arguments bundle under the activity's key, so initView can read it
     * back and the framework can recreate the fragment with the same exam.
     */
    public static ExamDetailContainerFragment newInstance(ExamListBean examListBean) {
        ExamDetailContainerFragment fragment = new ExamDetailContainerFragment();
        Bundle valueArgment = new Bundle();
        valueArgment.putParcelable(ExamDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY, examListBean);
        fragment.setArguments(valueArgment);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the Dagger component from the application component and a module that holds this
        // view, then injects the @Inject presenter field. This happens in onCreate, before
        // initView runs.
        DaggerExamDetailContainerPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .examDetailContainerPresenterModule(new ExamDetailContainerPresenterModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // fragment arguments
        examListBean = getArguments().getParcelable(ExamDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY);
        // The three answer maps are static and shared across screens, so they are emptied before a
        // new paper loads; otherwise leftover answers would inflate the map sizes that are
        // compared at submit time.
        AnswerManager.singleChoiceBeanHashMap.clear();
        AnswerManager.multipleChoiceBeanHashMap.clear();
        AnswerManager.judgeBeanHashMap.clear();  //这里要把hashmap 清空一下
        // The request is fired before the views and the fragment list below exist, so the success
        // callback relies on arriving asynchronously, after initView has returned.
        mPresenter.getTestExamPapersData(examListBean.getId());
        mVpFragment = (ViewPager) rootView.findViewById(R.id.vp_fragment);
        tv_toolbar_left = (TextView) rootView.findViewById(com.zycx.video.R.id.tv_toolbar_left);
        tv_toolbar_left.setOnClickListener(v -> DialogUtil.initDialog(mActivity));
        tv_juan_tips = (TextView) rootView.findViewById(R.id.tv_juan_tips);
        tv_current_index = (TextView) rootView.findViewById(R.id.tv_current_index);
        btn_next_sub = (TextView) rootView.findViewById(R.id.btn_next_sub);
        btn_next_sub.setOnClickListener(this);
        btn_last_sub = (TextView) rootView.findViewById(R.id.btn_last_sub);
        btn_last_sub.setOnClickListener(this);
        tv_bottom = (TextView) rootView.findViewById(R.id.tv_bottom);
        tv_toolbar_left.setCompoundDrawables(UIUtils.getCompoundDrawables(getContext(), R.mipmap.topbar_back), null, null, null);
        csv = rootView.findViewById(R.id.csv);
        initJuanTitleDetail();
        tv_toolbar_center = rootView.findViewById(com.zycx.video.R.id.tv_toolbar_center);
        tv_toolbar_right_left = rootView.findViewById(R.id.tv_toolbar_right_left);
        tv_toolbar_right_left.setVisibility(View.GONE);
        tv_toolbar_right = rootView.findViewById(R.id.tv_toolbar_right);
        tv_toolbar_right.setVisibility(View.GONE);
        tv_toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.icon);

                mPresenter.share(examListBean, bitmap);
                if (bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        });
        // The adapter is first bound to the still-empty list from initFragments;
        // updateUISuccessTestExamPapersData fills that same list and binds it again.
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based pager position into the 1-based page. With totalSize 10,
                // position 0 gives page 1 and position 9 gives page 10. The modulo assumes
                // totalSize is non-zero, that is, that the paper has loaded.
                page = position % totalSize + 1;
                tv_current_index.setText(page + "/" + totalSize);
                initJuanTitleDetail();

                // On the last page the next button becomes the submit button; onClick uses the
                // same page == totalSize test to open the submit dialog.
                if (page == totalSize) {
                    btn_next_sub.setText("提交");

                } else {

                    btn_next_sub.setText("下一题");

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void updateUISuccessTestExamPapersData(TestExamPapersBean data) {
        totalJsonData = data;
        Log.i("", "updateUISuccessExamClassifyList");
        // Total question count across the three types. Pages are laid out single first, then
        // multiple, then judge, and every index below depends on that order.
        totalSize = data.getSingle_choice().size() + data.getMultiple_choice().size() + data.getJudge().size();
        // Keeping every other page alive keeps each question fragment and its state in memory.
        // With a single question the limit is 0, which ViewPager raises to its minimum of 1.
        mVpFragment.setOffscreenPageLimit(totalSize - 1); //提升缓存数量  使模块界面不lazyload
        tv_toolbar_center.setText(examListBean.getName());
        tv_current_index.setText(page + "/" + totalSize);
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        // list1 to list3 hold the 1-based page numbers of each type for the submit dialog. With 3
        // single, 2 multiple and 1 judge questions: list1 = [1,2,3], list2 = [4,5], list3 = [6].
        for (int i = 1; i <= data.getSingle_choice().size(); i++) {
            list1.add(i);
        }
        for (int i = data.getSingle_choice().size() + 1; i <= data.getSingle_choice().size() + data.getMultiple_choice().size(); i++) {
            list2.add(i);
        }

        for (int i = data.getSingle_choice().size() + data.getMultiple_choice().size() + 1; i <= totalSize; i++) {
            list3.add(i);
        }
        // Each child gets its index within its own type plus the whole paper. These per-type
        // indices cover the same 0..n-1 range as the AnswerManager keys read at submit time.
        for (int i = 0; i < data.getSingle_choice().size(); i++) {
            mFragmentList.add(ExamDetailContentFragment_Single.newInstance(i, data, examListBean.getCategory_id(), examListBean.getId()));
        }

        for (int i = 0; i < data.getMultiple_choice().size(); i++) {
            mFragmentList.add(ExamDetailContentFragment_Multiple.newInstance(i, data, examListBean.getCategory_id(), examListBean.getId()));
        }
        for (int i = 0; i < data.getJudge().size(); i++) {
            mFragmentList.add(ExamDetailContentFragment_Judge.newInstance(i, data, examListBean.getCategory_id(), examListBean.getId()));
        }
        String s1, s2, s3, s4, s5;

        // Builds the bottom summary from non-empty parts only. s4 joins s1 and s2, and s5 joins s3
        // to whichever of s1 or s2 precedes it. Each separator is added only when both of its neighbours are present.
        if (data.getSingle_choice().size() > 0) {
            s1 = "单选题 " + data.getSingle_choice().size() + "道";
        } else {
            s1 = "";
        }
        if (data.getMultiple_choice().size() > 0) {

            s2 = "多选题 " + data.getMultiple_choice().size() + "道";
        } else {
            s2 = "";
        }
        if (data.getJudge().size() > 0) {

            s3 = "判断题 " + data.getJudge().size() + "道";
        } else {
            s3 = "";
        }
        if ((data.getSingle_choice().size() > 0) && (!TextUtils.isEmpty(s2))) {
            s4 = " , ";

        } else {

            s4 = "";
        }

        if ((!TextUtils.isEmpty(s1) || !TextUtils.isEmpty(s2)) && (!TextUtils.isEmpty(s3))) {
            s5 = " , ";

        } else {

            s5 = "";
        }

        // Example: 3 single, 0 multiple and 2 judge questions give an empty s4 (no multiple part)
        // and s5 = " , ", so the text reads "单选题 3道 , 判断题 2道".
        tv_bottom.setText(s1 + s4 + s2 + s5 + s3);
        tsViewPagerAdapter.bindData(mFragmentList);
        // Starts the clock only once the paper is shown, with the first tick immediately and then
        // every 1000 ms. A second successful load would throw IllegalStateException, because the
        // task is already scheduled.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void updateUIFailedTestExamPapersData(String msg) {

        Log.e("", "updateUIFailedExamClassifyList");

        if (msg.contains("400")) {

        }
    }

    @Override
    public void updateUISuccessSubmitUserAnswer(SubmitAnswerCallbackBean data) {
        Log.e("", "updateUISuccessSubmitUserAnswer : " + data.getName());
        // The dialog reference is cleared only when the dialog was still showing.
        if (listViewDialog != null) {
            if (listViewDialog.isShowing()) {
                listViewDialog.dismiss();
                listViewDialog = null;
            }
        }
        // Copies the server's scores and timing into an ExamResult, then adds the exam's content
        // and report image, which come from the list item rather than from the response.
        ExamResult examResult = new ExamResult();
        examResult.setAverage(data.getAverage());
        examResult.setBeat_user(data.getBeat_user());
        examResult.setJuan(data.getJuan());
        examResult.setName(data.getName());
        examResult.setRanking(data.getRanking());
        examResult.setScore(data.getScore());
        examResult.setTime_spent(data.getTime_spent());
        examResult.setTotal_score(data.getTotal_score());
        examResult.setContent(examListBean.getContent());
        examResult.setReport_image(examListBean.getReport_image());
        // Passes the response's three per-type answer detail lists to
        // AnswerManager.showRightAnswerResult and stores the returned string as the result's right
        // answer.
        String rightAnswerStr = AnswerManager.showRightAnswerResult(data.getAnswer_detail().getSingle_choice(),
                data.getAnswer_detail().getMultiple_choice(),
                data.getAnswer_detail().getJudge());

        examResult.setRightAnswer(rightAnswerStr);
        Intent intent = new Intent(mActivity, ExamReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ExamReportActivity.BUNDLE_KEY, examResult);
        bundle.putParcelable(ExamReportActivity.BUNDLE_KEY_EXAM_BEAN, examListBean);
        // The per-type answer details reach the report through static fields of
        // ExamReportActivity, not through the bundle, so they must be set before startActivity.
        ExamReportActivity.single_choice = data.getAnswer_detail().getSingle_choice();
        ExamReportActivity.multiple_choice = data.getAnswer_detail().getMultiple_choice();
        ExamReportActivity.judge = data.getAnswer_detail().getJudge();

        intent.putExtras(bundle);
        startActivity(intent);
        // Stops the clock after the report starts. A cancelled Timer cannot be restarted, so the
        // time counted for this screen is final.
        timer.cancel();
        timerTask.cancel();
    }

    @Override
    public void updateUIFailedSubmitUserAnswer(String msg) {
        Log.e("examdetail", "updateUIFailedSubmitUserAnswer : " + msg);
        if (listViewDialog != null) {
            if (listViewDialog.isShowing()) {
                listViewDialog.dismiss();
                listViewDialog = null;
            }
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
    }


    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_exam_detail_container;
    }


    /**
     * Creates the fragment list on first call and returns that same instance on every call, so the
     * list handed to the adapter at setup is the one filled later.
     */
    protected List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        return mFragmentList;
    }

    /**
     * On the first page it loads the exam content into the tips view, falling back to a built-in
     * description when the content is empty. The tips view is set to GONE on every page.
     */
    private void initJuanTitleDetail() {
        if (page == 1) {
            tv_juan_tips.setVisibility(View.GONE);
            tv_juan_tips.setText(!TextUtils.isEmpty(examListBean.getContent()) ? examListBean.getContent() :
                    "CIPC-注册国际心理咨询师\n一、单选题(80道题，80X0.5 分,共40分)\n二、多选题(40道题，40X1分,共40分)\n三、判断题(20道题，20X1分,共20分)\n案例选择题(30 道题，30X1.5 分,共45分)\n四、案例问答题(6道题，1、 2、3、4每题8分，5题10分，6题13分,共55\n分)\n五、共计176道试题，满分为200分，考试时长为180 分钟。");
        } else {
            tv_juan_tips.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_last_sub:
                // page is 1-based, so page - 2 is the previous 0-based position: from page 3
                // (position 2) this moves to position 1. On page 1 it asks for -1, which ViewPager
                // clamps to 0.
                mVpFragment.setCurrentItem(page - 1 - 1);
                break;
            case R.id.btn_next_sub:

                if (page == totalSize) {
                    listViewDialog = new ListViewDialog(mActivity);
                    // The dialog's confirm action. It gathers the answers of each type by 0-based
                    // index, then checks completeness before submitting.
                    listViewDialog.setAdapter(v1 -> {
                        SubmitAnswerBean submitAnswerBean = new SubmitAnswerBean();
                        submitAnswerBean.setJuan(totalJsonData.getJuan());
                        submitAnswerBean.setTitle_id(examListBean.getId());
                        submitAnswerBean.setCategory_id(examListBean.getCategory_id());
                        submitAnswerBean.setTime_spent(totalTime);
                        AnswerDetailBean answerDetailBean = new AnswerDetailBean();
                        List<com.evratix.thinksnsplus.modules.v4.bean.SingleChoiceBean> singleChoiceBeans = new ArrayList<>();
                        for (int i = 0; i < totalJsonData.getSingle_choice().size(); i++) {
                            // A missing index yields null here. A list with such an entry is never
                            // sent, because the size checks below return first.
                            singleChoiceBeans.add(AnswerManager.singleChoiceBeanHashMap.get(i));
                        }
                        answerDetailBean.setSingle_choice(singleChoiceBeans);
                        List<com.evratix.thinksnsplus.modules.v4.bean.MultipleChoiceBean> multipleChoiceBeans = new ArrayList<>();
                        for (int i = 0; i < totalJsonData.getMultiple_choice().size(); i++) {
                            multipleChoiceBeans.add(AnswerManager.multipleChoiceBeanHashMap.get(i));
                        }
                        answerDetailBean.setMultiple_choice(multipleChoiceBeans);
                        List<com.evratix.thinksnsplus.modules.v4.bean.JudgeBean> judgeBeans = new ArrayList<>();
                        for (int i = 0; i < totalJsonData.getJudge().size(); i++) {
                            judgeBeans.add(AnswerManager.judgeBeanHashMap.get(i));
                        }
                        answerDetailBean.setJudge(judgeBeans);
                        submitAnswerBean.setAnswer_detail(answerDetailBean);
                        //检验一下用户是否每道题都选了
                        if (totalJsonData.getSingle_choice().size() != AnswerManager.singleChoiceBeanHashMap.size()) {
                            ToastUtils.showToast(mActivity, "单选题有未作答的题，请检查");
                            return;
                        }
                        if (totalJsonData.getMultiple_choice().size() != AnswerManager.multipleChoiceBeanHashMap.size()) {
                            ToastUtils.showToast(mActivity, "多选题有未作答的题，请检查");
                            return;
                        }
                        if (totalJsonData.getJudge().size() != AnswerManager.judgeBeanHashMap.size()) {
                            ToastUtils.showToast(mActivity, "判断题有未作答的题，请检查");
                            return;
                        }
                        mPresenter.submitUserAnswer(submitAnswerBean); //最后一块才开始提交用户的答题信息
                    }, examListBean.getName(), list1, list2, list3);

                    listViewDialog.setCanceledOnTouchOutside(true);
                    Window w = listViewDialog.getWindow();
                    WindowManager.LayoutParams lp = w.getAttributes();
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    // Dialog height is index 1 of DensityUtil.getScreenWidthAndHeight2 divided by
                    // 1.3 and truncated; for example, 1920 becomes 1476.
                    lp.height = (int) (DensityUtil.getScreenWidthAndHeight2(mActivity)[1] / 1.3);
                    listViewDialog.getWindow().setAttributes(lp);
                    // FLAG_NOT_FOCUSABLE keeps the dialog window from taking input focus.
                    w.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    listViewDialog.show();

                } else {
                    // Position page is the next page because page is 1-based: from page 3
                    // (position 2) this moves to position 3.
                    mVpFragment.setCurrentItem(page);
                }
                break;
        }
    }

    /**
     * Formats a count of seconds as zero-padded HH:MM:SS, so 3725 gives 01:02:05; hours do not
     * wrap at 24. Locale.CHINA fixes the locale String.format uses for the digits.
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    protected int getOffsetPage() {
        return DEFAULT_OFFSET_PAGE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both the task and the timer stops further ticks and ends the Timer's thread,
        // so the clock no longer writes to totalTime after destruction.
        timerTask.cancel();
        timer.cancel();
        totalTime = 0;
    }

    /**
     * 初始化弹框
     */
    private void initRightTopPopWindow() {

        mRightTopPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.share_to_wechat))
                .item1ClickListener(() -> {

                })
                .bottomClickListener(() -> mRightTopPopWindow.dismiss())
                .bottomStr(getString(R.string.cancel))
                .build();
        mRightTopPopWindow.show();
    }
}
