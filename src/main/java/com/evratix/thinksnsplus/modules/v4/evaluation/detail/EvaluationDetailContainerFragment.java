/*
 * Runs one timed evaluation. It reads the evaluation bean from its arguments, asks the presenter
 * for the questions, and on success creates one content page per question inside a ViewPager. A
 * bottom button moves back one page; on the last page it gathers answers from the shared
 * AnswerManager map and submits them with the seconds counted by a Timer. A successful submit
 * opens the report screen. Page position drives the 1-based index shown in the header and the
 * button label, and content pages advance the pager through onNextClick.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.common.utils.ToastUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.bean.AnswerEvaluationDetailBean;
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.evaluation.content.EvaluationDetailContentFragment;
import com.evratix.thinksnsplus.modules.v4.evaluation.report.EvaluationReportActivity;
import com.evratix.thinksnsplus.modules.v4.exam.detail.ExamDetailActivity;
import com.evratix.thinksnsplus.modules.v4.utils.AnswerManager;
import com.evratix.thinksnsplus.modules.v4.utils.DialogUtil;
import com.evratix.thinksnsplus.modules.v4.widget.CountDownView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class EvaluationDetailContainerFragment extends TSFragment<EvaluationDetailContainerContract.Presenter> implements View.OnClickListener, EvaluationDetailContentFragment.OnClickCallbackListener, EvaluationDetailContainerContract.View {

    private static final int DEFAULT_OFFSET_PAGE = 3;
    private ViewPager mVpFragment;
    private TextView tv_toolbar_left;
    private TextView tv_toolbar_center;
    private TextView tv_toolbar_right_left;
    private ImageView tv_toolbar_right;

    private TextView tv_current_index;

    private TSViewPagerAdapter tsViewPagerAdapter;
    /**
     * Null until the paper loads; onClick checks for that, while the page handlers rely on pages
     * existing only after it is set.
     */
    private List<AnswerEvaluationDetailBean> answerEvaluationDetailBeanList;
    /**
     * Created by initFragments and later filled with one page per question; the adapter is bound
     * to this same list.
     */
    private ArrayList<Fragment> mFragmentList ;
    private TextView btn_last_sub;

    private CountDownView csv;


    /**
     * 1-based number of the question on screen, so the zero-based pager item equals this value
     * minus one; it starts at 1 to match the first page.
     */
    private int currentViewPagerIndex = 1;
    /**
     * 整套试卷设置的考试时，单位为s（秒）
     */
    private int defaultTimeLimit;

    /**
     * Filled by the component's member injector during onCreate.
     */
    @Inject
    EvaluationDetailContainerPresenter evaluationDetailContainerPresenter;

    private EvaluationListBean mEvaluationListBean;


    /**
     * Stores the bean under the exam detail key, the same key initView reads it back from.
     */
    public static EvaluationDetailContainerFragment newInstance(EvaluationListBean evaluationListBean) {

        EvaluationDetailContainerFragment fragment = new EvaluationDetailContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ExamDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY,evaluationListBean);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds a fresh component whose module is bound to this fragment as the View, and injects
        // the presenter before any view is created.
        DaggerEvaluationDetailContainerPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .evaluationDetailContainerPresenterModule(new EvaluationDetailContainerPresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * Seconds elapsed since the questions loaded; incremented on the timer's thread and sent as
     * time_spent.
     */
    private int totalTime = 0;

    /**
     * Passing true makes the Timer thread a daemon, so it does not keep the process alive.
     */
    private Timer timer = new Timer(true);//计数器
    private TimerTask timerTask = new TimerTask() {
        public void run() {
            totalTime++;
        }
    };


    @Override
    protected void initView(android.view.View rootView) {
        super.initView(rootView);

        // Arguments must hold the bean; its id is needed for the load request just below.
        mEvaluationListBean = getArguments().getParcelable(ExamDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY);

        // Empties the shared answer map so answers left from an earlier evaluation are not
        // submitted with this one.
        AnswerManager.evaluationDetailBeanHashMap.clear();
        // 请求网络获取当前界面所有数据
        mPresenter.getTestEvaluationPapersData(mEvaluationListBean.getId());

        mVpFragment = (ViewPager) rootView.findViewById(R.id.vp_fragment);
        tv_current_index = (TextView) rootView.findViewById(R.id.tv_current_index);

        //返回
        tv_toolbar_left = (TextView) rootView.findViewById(com.zycx.video.R.id.tv_toolbar_left);
        tv_toolbar_left.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                DialogUtil.initDialog(mActivity);
            }
        });
        Drawable drawableLeft = UIUtils.getCompoundDrawables(getContext(), R.mipmap.topbar_back);
        tv_toolbar_left.setCompoundDrawables(drawableLeft, null, null, null);

        //展示进度
        csv = (CountDownView) rootView.findViewById(R.id.csv);

        // Time limit is in seconds, and zero means none was set, so 1800 is used. The countdown
        // receives it multiplied by 1000, e.g. 1800 becomes 1800000.
        if (mEvaluationListBean.getTime_limit() != 0){
            defaultTimeLimit = mEvaluationListBean.getTime_limit();
        }else {
            //默认半小时
            defaultTimeLimit = 1800;
        }
        csv.setStopTime(defaultTimeLimit * 1000);

        btn_last_sub = (TextView) rootView.findViewById(R.id.btn_last_sub);

        btn_last_sub.setOnClickListener(EvaluationDetailContainerFragment.this);


        tv_toolbar_center = (TextView) rootView.findViewById(com.zycx.video.R.id.tv_toolbar_center);
        tv_toolbar_right_left = (TextView) rootView.findViewById(R.id.tv_toolbar_right_left);
        tv_toolbar_right_left.setVisibility(android.view.View.GONE);//默认隐藏
        tv_toolbar_right = (ImageView) rootView.findViewById(R.id.tv_toolbar_right);
        tv_toolbar_center.setText(mEvaluationListBean.getName());

        tv_toolbar_right.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // 点击了该按钮
                Resources r = mActivity.getResources();
                Bitmap bmp = BitmapFactory.decodeResource(r, R.mipmap.icon);
                // user_role is compared as text against "11", and only that role is capped. For
                // it, sharing proceeds while times_limit minus share_times is above zero: a limit
                // of 3 with 2 shares leaves 1 and shares, while 3 shares leaves 0 and shows the
                // toast. Other roles share with no count check.
                if (TextUtils.equals(String.valueOf(mEvaluationListBean.getUser_role()),"11")) {
                    if (mEvaluationListBean.getTimes_limit() - mEvaluationListBean.getShare_times() > 0){
                        mPresenter.shareType(mEvaluationListBean,bmp, SHARE_MEDIA.WEIXIN);
                        if (bmp.isRecycled()) {
                            bmp.recycle();
                        }
                    }else {
                        ToastUtils.showToast(mActivity,"当前已分享"+mEvaluationListBean.getShare_times()+"次,已达到最大可分享次数");
                    }
                }else {
                    mPresenter.shareType(mEvaluationListBean,bmp, SHARE_MEDIA.WEIXIN);
                    if (bmp.isRecycled()) {
                        bmp.recycle();
                    }
                }
            }
        });


        // The adapter is bound to the still-empty list now and bound again once the questions
        // arrive.
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);


        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Converts the zero-based position to the 1-based index. For example, position 4
                // of 5 questions gives 5, which shows "5/5" and turns the button into submit; any
                // earlier page shows the previous-question label.
                currentViewPagerIndex = (position) % answerEvaluationDetailBeanList.size() + 1;
                tv_current_index.setText(currentViewPagerIndex + "/" + answerEvaluationDetailBeanList.size());
                if (currentViewPagerIndex == answerEvaluationDetailBeanList.size()) {
                    btn_last_sub.setText("提交");
                } else {
                    btn_last_sub.setText("上一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

    }


    @Override
    public void updateUISuccessTestExamPapersData(List<AnswerEvaluationDetailBean> answerEvaluationDetailBeanList) {

        // Kept so page changes, button clicks and onNextClick can compare the index against the
        // question count.
        this.answerEvaluationDetailBeanList = answerEvaluationDetailBeanList;

        LogUtils.i("updateUISuccessExamClassifyList : " + answerEvaluationDetailBeanList.toString());

        // 重新设置当前最大能够 预加载界面数目
        mVpFragment.setOffscreenPageLimit((answerEvaluationDetailBeanList.size() - 1));
        tv_toolbar_center.setText(mEvaluationListBean.getName());

        tv_current_index.setText(currentViewPagerIndex + "/" + answerEvaluationDetailBeanList.size());
        // The first page never triggers onPageSelected, so with a single question the submit label
        // has to be set here.
        if (this.answerEvaluationDetailBeanList.size() == 1) {
            btn_last_sub.setText("提交");
        }

        // Each page gets its index, the whole list, the time limit, the category and evaluation
        // ids, and this fragment as its click callback.
        for (int i = 0; i < answerEvaluationDetailBeanList.size(); i++) {
            mFragmentList.add(EvaluationDetailContentFragment.newInstance(i, answerEvaluationDetailBeanList,defaultTimeLimit,mEvaluationListBean.getCategory_id(),mEvaluationListBean.getId(),this));
        }

        tsViewPagerAdapter.bindData(mFragmentList);

        // Counting starts only once questions exist: the task runs at once and then every 1000 ms,
        // so totalTime counts seconds.
        timer.schedule( timerTask,0, 1000 );
    }

    @Override
    public void updateUIFailedTestExamPapersData(String msg) {
        Log.e("", "updateUIFailedExamClassifyList : " + msg);
        if (msg.contains("400")){
        }

    }

    @Override
    public void updateUISuccessSubmitEvaluationCallbackData(final SubmitEvaluationAnswerCallbackBean datas) {
        Log.e("", "updateUISuccessSubmitEvaluationCallbackData ： " + datas.getName());
        //跳转到完成页面
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes both the submit result and the original evaluation bean to the report
                // screen.
                Intent intent = new Intent(mActivity, EvaluationReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(EvaluationReportActivity.BUNDLE_KEY_SubmitEvaluationAnswerCallbackBean,datas);
                bundle.putParcelable(EvaluationReportActivity.BUNDLE_KEY_EvaluationListBean,mEvaluationListBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void updateUIFailedSubmitEvaluationCallbackData(String msg) {
        Log.e("", "updateUIFailedSubmitEvaluationCallbackData ： " + msg);

    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
    }

    @Override
    public EvaluationListBean getCurrentBean() {
        return mEvaluationListBean;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_evaluation_detail_container;
    }

    protected int getOffsetPage() {
        return DEFAULT_OFFSET_PAGE;
    }

    /**
     * Creates the list once and returns that same instance afterwards, so the list bound during
     * initView is the one filled when questions load.
     */
    protected List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        return mFragmentList;
    }




    /**
     * Called by a content page. The 1-based index equals the next page's zero-based position, so
     * passing it advances one page: index 2 moves to item 2, the third question. Nothing happens
     * on the last question.
     */
    @Override
    public void onNextClick(String content) {
        //自动更新下一页
        if (currentViewPagerIndex != answerEvaluationDetailBeanList.size()) {
            mVpFragment.setCurrentItem(currentViewPagerIndex);
        }
    }


    @Override
    public void onClick(android.view.View v) {
        // 获取当前的index ，判断是否是最后一页
        if (answerEvaluationDetailBeanList == null) {
            return;
        }
        // On any page but the last, the button steps back: index minus 2 is the previous page's
        // zero-based position, e.g. index 3 (item 2) goes to item 1.
        if (currentViewPagerIndex != answerEvaluationDetailBeanList.size()) {
            mVpFragment.setCurrentItem(currentViewPagerIndex - 2);
        } else {
            //组装数据提交给服务器
            SubmitEvaluationAnswerBean submitEvaluationAnswerBean = new SubmitEvaluationAnswerBean();
            submitEvaluationAnswerBean.setTitle_id(mEvaluationListBean.getId());
            submitEvaluationAnswerBean.setCategory_id(mEvaluationListBean.getCategory_id());
            submitEvaluationAnswerBean.setTime_spent(totalTime);
            List<AnswerEvaluationDetailBean> answerDetailBeanList = new ArrayList<>();
            // Reads the shared map by integer keys 0 to size minus 1, so the list follows page
            // order.
            for (int i = 0; i < AnswerManager.evaluationDetailBeanHashMap.size(); i++) {
                answerDetailBeanList.add(AnswerManager.evaluationDetailBeanHashMap.get(i));
            }
            submitEvaluationAnswerBean.setAnswer_detail(answerDetailBeanList);

            mPresenter.submitEvaluationUserAnswerApi(submitEvaluationAnswerBean);

            // Counting stops once the request is made; a cancelled Timer cannot be scheduled
            // again.
            timer.cancel();
            timerTask.cancel();
        }
    }

    /**
     * Stops the countdown view and the timer and resets the counter, so nothing keeps ticking
     * after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //清空计时器
        csv.setStopTime(0);
        csv.removeAllTimerTask();
        timer.cancel();
        timerTask.cancel();
        totalTime = 0;
    }
}
