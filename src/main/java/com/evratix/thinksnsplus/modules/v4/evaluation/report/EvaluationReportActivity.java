/*
 * Builds the psychological-evaluation report screen from Parcelable beans passed in the launching
 * intent's extras. onCreate reads a required SubmitEvaluationAnswerCallbackBean and an optional
 * EvaluationListBean. It loads the report image, then builds two groups of views at run time: one
 * row per scored dimension plus a final total row, and one text block per score report entry. The
 * activity adds itself to the shared ActivitysManager.activityList on create and removes itself on
 * destroy, and the home button hands control to ActivitysManager.finishSomeActivitys.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.report;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.bean.ScoreJson;
import com.evratix.thinksnsplus.modules.v4.bean.ScoreReport;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.utils.ActivitysManager;

import java.util.List;

public class EvaluationReportActivity extends Activity implements View.OnClickListener {
    public static String BUNDLE_KEY_EvaluationListBean="BUNDLE_KEY_EvaluationListBean";
    private List<ScoreJson> scoreListList;
    private List<ScoreReport> scoreReportList;
    private ImageView back;
    private TextView tv_title;
    private TextView tv_juan_name;
    private TextView btn_back_home;
    private SubmitEvaluationAnswerCallbackBean submitEvaluationAnswerCallbackBean;
    private EvaluationListBean mEvaluationListBean;
    private FilterImageView iv_kown_pic;
    /**
     * Both start as empty strings; report_image is replaced from one of the beans, and
     * afterReportImage is set only when an image path exists.
     */
    String report_image="";
    String afterReportImage="";
    public static String BUNDLE_KEY_TITLE_NAME="bundle_key_title_name";
    public static String BUNDLE_KEY_SubmitEvaluationAnswerCallbackBean="BUNDLE_KEY_SubmitEvaluationAnswerCallbackBean";
    private LinearLayout ll_weidu_layout;
    private LinearLayout ll_report_detail_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_report);
        // Registered in the shared list so ActivitysManager can reach this instance; the matching
        // removal is in onDestroy.
        ActivitysManager.activityList.add(this);
        // The callback bean is dereferenced below without a null check, so the intent must carry
        // it under this key; the EvaluationListBean may be absent.
        submitEvaluationAnswerCallbackBean=getIntent().getExtras().getParcelable(BUNDLE_KEY_SubmitEvaluationAnswerCallbackBean);
        mEvaluationListBean=getIntent().getExtras().getParcelable(BUNDLE_KEY_EvaluationListBean);
        ll_weidu_layout=findViewById(R.id.ll_weidu_layout);
        ll_report_detail_layout=findViewById(R.id.ll_report_detail_layout);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        btn_back_home = findViewById(R.id.btn_back_home);
        btn_back_home.setOnClickListener(this);
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText("心理测评报告");
        tv_juan_name=findViewById(R.id.tv_juan_name);
        tv_juan_name.setText(submitEvaluationAnswerCallbackBean.getName());
        iv_kown_pic=findViewById(R.id.iv_kown_pic);
        // When the list bean was passed, its image is used; otherwise the image comes from the
        // submitted answer's callback bean.
        if (mEvaluationListBean!=null){
            report_image=mEvaluationListBean.getReport_image();
        }else{
            report_image=submitEvaluationAnswerCallbackBean.getReport_image();
        }
        if (!TextUtils.isEmpty(report_image)){
            // A path without the API domain gets it prepended, e.g. "/img/r.png" becomes
            // APP_DOMAIN + "/img/r.png", and a value already containing the domain is used as is.
            // An empty or null path skips loading, so the layout's own image stays.
            if (!report_image.contains(ApiConfig.APP_DOMAIN)) {
                afterReportImage = ApiConfig.APP_DOMAIN + report_image;
            } else {
                afterReportImage = report_image;
            }
            Glide.with(this)
                    .load(afterReportImage)
                    .placeholder(R.mipmap.icon)
                    .into(iv_kown_pic);
        }
        scoreListList=submitEvaluationAnswerCallbackBean.getScore_list();
        // A zero width with weights 0.7 and 0.3 splits each row 70/30 between the dimension name
        // and its score; these two param objects are shared by every row's text views.
        LinearLayout.LayoutParams layoutParams_textview1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,0.7f);
        LinearLayout.LayoutParams layoutParams_textview2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,0.3f);

        double score = 0 ;
        if (scoreListList!=null){
            // The loop runs one pass past the last index: indices 0 to size-1 add a dimension row
            // and add its score to the running sum, and index size adds the total row, so the sum
            // is complete before it is printed. An empty list still yields a single "总分: 0" row.
            for (int i = 0; i <scoreListList.size()+1 ; i++) {
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.HORIZONTAL);

                final TextView textView1 = new TextView(this);
                textView1.setLayoutParams(layoutParams_textview1);
                textView1.setGravity(Gravity.LEFT);
                textView1.setTextColor(getResources().getColor(R.color.themeColor));
                textView1.setPadding(ConvertUtils.dp2px(this, 10f), ConvertUtils.dp2px(this, 5f), ConvertUtils.dp2px(this, 10f), ConvertUtils.dp2px(this, 5f)); // 需要转换
                textView1.setTextSize(ConvertUtils.sp2px(this, 6f));


                final TextView textView2 = new TextView(this);
                textView2.setLayoutParams(layoutParams_textview2);
                textView2.setGravity(Gravity.LEFT);
                textView2.setTextColor(getResources().getColor(R.color.themeColor));
                textView2.setPadding(ConvertUtils.dp2px(this, 10f), ConvertUtils.dp2px(this, 5f), ConvertUtils.dp2px(this, 10f), ConvertUtils.dp2px(this, 5f)); // 需要转换
                textView2.setTextSize(ConvertUtils.sp2px(this, 6f));
                if (i==scoreListList.size()){
                    textView1.setText("");
                    // A whole-number total prints without decimals: scores "3" and "4" sum to 7.0
                    // and show "7", while "3" and "4.5" show "7.5".
                    textView2.setText("总分: "+ (score == (int) score ? String.valueOf((int) score) : String.valueOf(score)));
                }else{
                    textView1.setText("维度: "+ scoreListList.get(i).getName());
                    textView2.setText("得分： "+scoreListList.get(i).getScore());
                    // Each score string goes through Double.parseDouble, so a non-numeric or null
                    // score throws here and the exception leaves onCreate.
                    score = score + Double.parseDouble(scoreListList.get(i).getScore()) ;
                }

                ll.addView(textView1);
                ll.addView(textView2);
                ll_weidu_layout.addView(ll);
            }
        }

        scoreReportList=submitEvaluationAnswerCallbackBean.getScore_report();
        if (scoreReportList!=null){
            for (int i = 0; i < scoreReportList.size(); i++) {
                final TextView tv32 = new TextView(this);
                tv32.setPadding(ConvertUtils.dp2px(this, 10f), ConvertUtils.dp2px(this, 5f), ConvertUtils.dp2px(this, 10f), ConvertUtils.dp2px(this, 5f)); // 需要转换
                tv32.setTextSize(ConvertUtils.sp2px(this, 5f));
                // Each entry adds a TextView; if both title and detail are empty it stays blank.
                // Otherwise the text is the title, " : ", a line break, an eight-space indent, and
                // the detail with every newline removed so it reads as one paragraph.
                if (!TextUtils.isEmpty(scoreReportList.get(i).getScore_report())||!TextUtils.isEmpty(scoreReportList.get(i).getScore_report_detail())){
                    String detail = scoreReportList.get(i).getScore_report_detail();
                    tv32.setText(scoreReportList.get(i).getScore_report()+" : \n        "+(detail == null ? "" : detail.replaceAll("\n","")));

                }
                ll_report_detail_layout.addView(tv32);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The home button leaves the unwinding to ActivitysManager, while the back arrow
            // closes only this screen.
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
        // Removed before super.onDestroy so the shared list no longer holds this finished
        // activity.
        ActivitysManager.activityList.remove(this);
        super.onDestroy();
    }
}
