/*
 * Shows the result of a mock exam: a grid with one numbered circle per question coloured by
 * whether it scored, the exam name, the score, the total and a report image. Question lists arrive
 * through static fields that must be set before onCreate runs. An ExamResult or an ExamListBean
 * arrives through intent extras, and the ExamResult wins when both are present. The activity
 * registers itself in ActivitysManager.activityList and leaves through finishSomeActivitys or
 * finish.
 */
package com.evratix.thinksnsplus.modules.v4.exam;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trycatch.mysnackbar.ScreenUtil;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.bean.JudgeBean;
import com.evratix.thinksnsplus.modules.v4.bean.MultipleChoiceBean;
import com.evratix.thinksnsplus.modules.v4.bean.SingleChoiceBean;
import com.evratix.thinksnsplus.modules.v4.utils.ActivitysManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ExamReportActivity extends Activity implements View.OnClickListener {
    public static String BUNDLE_KEY="BUNDLE_KEY_report";
    public static String BUNDLE_KEY_EXAM_BEAN="BUNDLE_KEY_EXAM_BEAN";
    private ImageView back;
    private TextView btn_back_home;
    private FilterImageView filterImageView;
    private TextView tv_toolbar_center;
    private TextView tv_name;
    /**
     * Static, so shared by all instances and read only in onCreate; the grid lists single-choice,
     * then multiple-choice, then judge questions.
     */
    public static List<SingleChoiceBean> single_choice;
    public static List<MultipleChoiceBean> multiple_choice;
    public static List<JudgeBean> judge;
    private GridView listView;
    /**
     * One entry per question: true when its score string is anything other than "0".
     */
    private List<Boolean> isTureList = new ArrayList<Boolean>();
    private ExamResult examResult;
    private TextView tv_all_average;
    private TextView tv_beat_user;
    private TextView tv_answer_card;
    private TextView tvExamName;
    private ExamListBean examListBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_report);
        ActivitysManager.activityList.add(this);
        examResult = getIntent().getExtras().getParcelable(BUNDLE_KEY);
        examListBean = getIntent().getExtras().getParcelable(BUNDLE_KEY_EXAM_BEAN);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        tv_toolbar_center=findViewById(R.id.tv_toolbar_center);
        tv_name=findViewById(R.id.tv_name);
        btn_back_home = findViewById(R.id.btn_back_home);
        listView=findViewById(R.id.listView);
        // The multiple-choice and judge lists are read only inside this block, so a null
        // single_choice leaves the grid empty. Only an exact "0" counts as wrong; "0.0" or a null
        // score counts as right.
        if (single_choice != null){
            for (int i = 0; i < single_choice.size(); i++) {
                isTureList.add(!TextUtils.equals(single_choice.get(i).getScore(),"0"));
            }
            if (multiple_choice != null){
                for (int i = 0; i < multiple_choice.size(); i++) {
                    isTureList.add(!TextUtils.equals(multiple_choice.get(i).getScore(),"0"));

                }
            }
            if (judge != null){
                for (int i = 0; i < judge.size(); i++) {
                    isTureList.add(!TextUtils.equals(judge.get(i).getScore(),"0"));
                }
            }
        }
        // The adapter holds this same list and draws position+1 in a blue circle for true and a
        // red one for false.
        ExamReportAdapter adapter=new ExamReportAdapter(this,isTureList);
        listView.setAdapter(adapter);
        tv_all_average=findViewById(R.id.tv_all_average);
        tv_beat_user=findViewById(R.id.tv_beat_user);
        tv_answer_card=findViewById(R.id.tv_answer_card);
        filterImageView=findViewById(R.id.iv_kown_pic);
        btn_back_home.setOnClickListener(this);
        tv_toolbar_center.setText("模拟考试报告");
        tvExamName=findViewById(R.id.tv_exam_name);
        String imageUrl="";
        /**
         #   表示数字为可有可无，
         0   表示如果该位不存在则显示为0
         */
        DecimalFormat myformat=new DecimalFormat("###################.###########");
        // With only the list bean, its content text fills the answer line and no earned score is
        // set, so tv_all_average keeps its layout text.
        if (examResult!=null){
            imageUrl=examResult.getReport_image();
            tvExamName.setText((""+(!TextUtils.isEmpty(examResult.getName())?examResult.getName():"")));
            tv_answer_card.setText("正确答案:"+examResult.getRightAnswer());
            // With the pattern above, 100.0 prints "100" and 85.5 prints "85.5", so whole totals
            // carry no trailing ".0".
            tv_beat_user.setText("总分: "+myformat.format(examResult.getTotal_score())+"分");
        }else if (examListBean!=null){
            imageUrl=examListBean.getReport_image();
            tvExamName.setText((""+(!TextUtils.isEmpty(examListBean.getName())?examListBean.getName():"")));
            tv_answer_card.setText(examListBean.getContent());
            tv_beat_user.setText("总分: "+myformat.format(examListBean.getTotal_score())+"分");
        }
        if (examResult!=null){
            // score is a String and is printed as given, with "分" appended.
            tv_all_average.setText(examResult.getScore()+"分");
        }

        // A URL without the API domain gets it in front; if neither bean was passed, the URL is
        // the bare domain.
        if (!imageUrl.contains(ApiConfig.APP_DOMAIN)){
            imageUrl = ApiConfig.APP_DOMAIN + imageUrl;
        }
        int[] screenWidthAndHeight = ScreenUtil.getScreenWidthAndHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) filterImageView.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The height is half of the screen width less 40dp and the width fills the parent; on a
        // 1080px-wide screen at density 3 that is (1080 - 120) / 2 = 480px.
        layoutParams.height = (screenWidthAndHeight[0]-ScreenUtil.dp2px(this,40))/2;
        filterImageView.setLayoutParams(layoutParams);
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.mipmap.icon)
                .into(filterImageView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_home:
                ActivitysManager.finishSomeActivitys();
                break;
            case R.id.back:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the shared list stops holding this finished activity.
        ActivitysManager.activityList.remove(this);
        super.onDestroy();
    }



}
