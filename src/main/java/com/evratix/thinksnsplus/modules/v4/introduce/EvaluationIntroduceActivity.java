/*
 * Shows an introduction screen for one evaluation or exam paper before it is started, together
 * with a list of recommended evaluations, all taken from the launch Intent extras. onCreate copies
 * the extras into fields and fills the title, picture, description, name and completion count from
 * the evaluation bean, or from the exam bean only when no evaluation bean was passed. The start
 * button opens the evaluation or the exam detail screen according to the jump type. Tapping a
 * recommendation checks its pay type, then either reopens this screen for that item through
 * startActivityType or passes its id, jump type and price to the static onHideKeyboardListener.
 * Each instance adds itself to ActivitysManager.activityList in onCreate and removes itself in
 * onDestroy.
 */
package com.evratix.thinksnsplus.modules.v4.introduce;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.evaluation.detail.EvaluationDetailActivity;
import com.evratix.thinksnsplus.modules.v4.evaluation.list.EvaluationListAdapter;
import com.evratix.thinksnsplus.modules.v4.exam.detail.ExamDetailActivity;
import com.evratix.thinksnsplus.modules.v4.utils.ActivitysManager;
import com.evratix.thinksnsplus.modules.v4.utils.OnHideKeyboardListener;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.util.ArrayList;

public class EvaluationIntroduceActivity extends Activity implements View.OnClickListener, EvaluationListAdapter.OnItemClickCallbackListener {


    /**
     * onCreate reads these keys and startActivityType writes them when it relaunches this screen,
     * so both sides must keep using the same strings.
     */
    public static String INTENT_KEY_CLASSIFY = "intent_key_classify";
    public static String INTENT_KEY_JUAN_LIST_ITEM = "intent_key_juan_list_item";
    public static String INTENT_KEY_EXAM_LIST_ITEM = "iten_key_exan_list_item";
    public static String INTENT_KEY_JUMP_TYPE = "intent_key_jump_type";
    public static String INTENT_KEY_EVALUATION_RECOMMEND_LIST = "INTENT_KEY_EVALUATION_RECOMMEND_LIST";


    /**
     * The display values start as empty strings, so when neither bean is passed the text views get
     * empty text, the count line shows only its suffix, and the default background is used.
     */
    private String classifyName = "";
    private String juanName = "";
    private String finishPeople = "";
    private String introduct_image = "";
    private String description = "";

    private EvaluationListBean evaluationListBean;
    private ExamListBean examListBean;
    private RecyclerView listView_commend;
    /**
     * The list is handed to the adapter as received and is forwarded unchanged into every
     * relaunch, so the next screen shows the same recommendations.
     */
    private ArrayList<EvaluationListBean> mEvaluationRecommentList;
    /**
     * onItemClickCallback sets this before it calls startActivityType, which reads it as the bean
     * to introduce next.
     */
    private EvaluationListBean mClickedRecommendBean;
    /**
     * A value of 1 leads to the evaluation detail screen and 2 to the exam detail screen. The -1
     * default never survives, because onCreate overwrites it with getInt, which gives 0 when the
     * key is missing.
     */
    private int jumpType = -1;

    private TextView btn_back, tv_center_title, btn_start,
            tv_description, tv_juan_name, tv_finish_personal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_ready);
        ActivitysManager.activityList.add(this);
        // The extras bundle must be present, because every read below dereferences it directly.
        final Bundle bundle = getIntent().getExtras();
        classifyName = bundle.getString(INTENT_KEY_CLASSIFY);
        // A missing jump type reads as 0, and the start button then does nothing.
        jumpType = bundle.getInt(INTENT_KEY_JUMP_TYPE);
        evaluationListBean = bundle.getParcelable(INTENT_KEY_JUAN_LIST_ITEM);
        examListBean = bundle.getParcelable(INTENT_KEY_EXAM_LIST_ITEM);
        mEvaluationRecommentList = bundle.getParcelableArrayList(INTENT_KEY_EVALUATION_RECOMMEND_LIST);

        listView_commend = (RecyclerView) findViewById(R.id.listView_commend);
        // This activity is both the context and the click callback, so taps on recommendations
        // arrive in onItemClickCallback. The adapter is created even when the RecyclerView is not
        // found.
        EvaluationListAdapter centerCommentteAdapter = new EvaluationListAdapter(this, mEvaluationRecommentList, "1", this);
        if (listView_commend != null) {
            listView_commend.setAdapter(centerCommentteAdapter);
        }

        btn_back = (TextView) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        tv_center_title = (TextView) findViewById(R.id.tv_center_title);
        btn_start = (TextView) findViewById(R.id.btn_start);
        btn_start.setOnClickListener(this);

        //contener
        ImageView iv_kown_pic = (ImageView) findViewById(com.rileyedu.app.R.id.iv_kown_pic);
        tv_description = (TextView) findViewById(R.id.tv_description);
        tv_juan_name = (TextView) findViewById(R.id.tv_juan_name);
        tv_finish_personal = (TextView) findViewById(R.id.tv_finish_personal);

        // The evaluation bean wins. When both beans are passed, the exam bean is not displayed,
        // although onClick still sends the exam bean to the exam detail screen when jumpType is 2.
        if (evaluationListBean != null) {
            tv_center_title.setText("心理测评·" + classifyName);
            finishPeople = String.valueOf(evaluationListBean.getFinish_people());
            juanName = evaluationListBean.getName();
            introduct_image = evaluationListBean.getIntroduct_image();
            description = evaluationListBean.getContent();
        } else if (examListBean != null) {
            tv_center_title.setText("模拟考试" + "·" + classifyName);
            finishPeople = String.valueOf(examListBean.getFinish_people());
            juanName = examListBean.getName();
            introduct_image = examListBean.getIntroduct_image();
            description = examListBean.getContent();
        }


        // Glide loads the picture only when an image value is set. A null or empty value falls
        // back to the bundled background resource.
        if (!TextUtils.isEmpty(introduct_image)) {
            Glide.with(this).load(introduct_image).into(iv_kown_pic);
        } else {
            iv_kown_pic.setBackgroundResource(R.mipmap.bg_cat);
        }
        tv_description.setText(description);
        tv_juan_name.setText(juanName);
        tv_finish_personal.setText(finishPeople+"人做过该试卷");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_start:
                // Only jump types 1 and 2 start a screen. Each passes the bean that matches its
                // detail screen under that screen's own key.
                if (jumpType == 1) {
                    Intent intent = new Intent(EvaluationIntroduceActivity.this, EvaluationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(EvaluationDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY, evaluationListBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (jumpType == 2) {
                    Intent intent = new Intent(EvaluationIntroduceActivity.this, ExamDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(ExamDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY, examListBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The listener is static, so every instance shares it and it outlives any one screen. It must
     * be set through setOnHideKeyboardListener before a paid recommendation is tapped, because the
     * calls below dereference it directly.
     */
    public static OnHideKeyboardListener onHideKeyboardListener;

    public static void setOnHideKeyboardListener(OnHideKeyboardListener callBack) {
        EvaluationIntroduceActivity.onHideKeyboardListener = callBack;
    }


    /**
     * Access to a tapped recommendation depends on its pay type. Type 1 needs VIP status for the
     * current login. Type 2 is open when the price is exactly 0 or the pay status is 1; otherwise
     * the listener gets the id, the jump type and the price. Any other pay type does nothing. For
     * example, pay type 2, money 9.9, status 0 and jumpType 1 lead to hideKeyboard(id, 1, 9.9).
     */
    @Override
    public void onItemClickCallback(int position, EvaluationListBean evaluationListBean) {
        // The bean is stored before any branch so that startActivityType can read it.
        mClickedRecommendBean = evaluationListBean;
        int id = evaluationListBean.getId();
        int mPayType =  evaluationListBean.getPay_type();
        double mPayMoney =  evaluationListBean.getPay_money();
        int mPayStatus =  evaluationListBean.getPay_status();
        if(mPayType==1){
            if(VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().getUser().getVip())){
                startActivityType();
            }else{
                ToastUtils.showToast(EvaluationIntroduceActivity.this, "会员专享,请先到个人中心充值");
            }
        }else if(mPayType==2){
            // The double is compared exactly, so only a price of 0.0 counts as free.
            if(mPayMoney==0){
                startActivityType();
            }else{
                if (mPayStatus == 1) {
                    startActivityType();
                } else {
                    // With a jump type other than 1 or 2, an unpaid priced item gets no response
                    // at all.
                    if(jumpType==1){
                        onHideKeyboardListener.hideKeyboard(id,1,mPayMoney);
                    }else if(jumpType==2){
                        onHideKeyboardListener.hideKeyboard(id,2,mPayMoney);
                    }
                }
            }
        }




    }


    // 跳转啊
    private void startActivityType() {

        // This reopens this activity with the tapped evaluation bean, this screen's recommend list
        // and classify name. The jump type is copied only when it is 1 or 2.
        Intent intent = new Intent(EvaluationIntroduceActivity.this, EvaluationIntroduceActivity.class);
        Bundle bundle = new Bundle();
        // The tapped bean always goes under the evaluation key, even when this screen was opened
        // for an exam, so the new screen fills itself through the evaluation branch of onCreate.
        bundle.putParcelable(INTENT_KEY_JUAN_LIST_ITEM, mClickedRecommendBean);
        bundle.putParcelableArrayList(INTENT_KEY_EVALUATION_RECOMMEND_LIST, mEvaluationRecommentList);
        bundle.putString(INTENT_KEY_CLASSIFY, classifyName);
        // When jumpType is neither 1 nor 2, no key is written, so the new screen reads 0 and its
        // start button does nothing.
        if (jumpType == 1) {
            bundle.putInt(INTENT_KEY_JUMP_TYPE, 1);
        } else if (jumpType == 2) {
            bundle.putInt(INTENT_KEY_JUMP_TYPE, 2);

        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // This removes the entry added in onCreate, so the shared list does not keep a destroyed
        // activity.
        ActivitysManager.activityList.remove(this);
        super.onDestroy();
    }
}
