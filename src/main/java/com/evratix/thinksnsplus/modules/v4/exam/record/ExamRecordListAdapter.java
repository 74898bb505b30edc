/*
 * Binds each exam record to a list row showing the paper name, how many people finished it and a
 * view-report button. A tap copies the record's paper fields, scores and answers into an
 * ExamResult and opens ExamReportActivity with it in a Bundle.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.textview.CustomEmojiTextView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.ExamRecordListBean;
import com.evratix.thinksnsplus.modules.v4.exam.ExamReportActivity;
import com.evratix.thinksnsplus.modules.v4.exam.ExamResult;
import com.evratix.thinksnsplus.modules.v4.utils.AnswerManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExamRecordListAdapter  extends CommonAdapter<ExamRecordListBean> {


    public ExamRecordListAdapter(Context context, List<ExamRecordListBean> datas) {
        super(context, R.layout.item_exam_record_list_fragment, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ExamRecordListBean bean, int position) {

        // A null bean skips the row; a null title_relation clears it, so the click handler can use
        // title_relation without a check.
        if(bean == null){
            return;
        }
        if(bean.getTitle_relation() == null){
            holder.setText(com.rileyedu.app.R.id.tv_title, "");
            holder.setText(R.id.tv_tag, "");
            holder.getView(R.id.btn_start_exam).setOnClickListener(null);
            return;
        }
        TextView tv_title = holder.getView(com.rileyedu.app.R.id.tv_title);
        tv_title.setText(bean.getTitle_relation().getName());
        CustomEmojiTextView tv_tag = holder.getView(R.id.tv_tag);
        // The count is put in front of fixed text, so a finish_people of 12 shows "12人做过该试卷".
        tv_tag.setText(bean.getTitle_relation().getFinish_people()+"人做过该试卷");

        CustomEmojiTextView btn_start_exam = holder.getView(R.id.btn_start_exam);
        btn_start_exam.setText("查看报告");


        // throttleFirst passes the first tap and drops any further taps within the next second, so
        // a quick double tap opens one report, not two.
        RxView.clicks(btn_start_exam).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    ExamResult examResult = new ExamResult();
                    examResult.setName(bean.getTitle_relation().getName());
                    examResult.setJuan(bean.getTitle_relation().getJuan());
                    examResult.setTotal_score(bean.getTotal_score());

                    examResult.setScore(bean.getScore());
                    examResult.setTime_spent(bean.getTime_spent());
                    examResult.setContent(bean.getTitle_relation().getContent());

                    examResult.setReport_image(bean.getTitle_relation().getReport_image());

                    // The right-answer result is built from the same three answer lists that are
                    // later placed on ExamReportActivity.
                    examResult.setRightAnswer(AnswerManager.showRightAnswerResult(
                            bean.getAnswer_json().getSingle_choice(),
                            bean.getAnswer_json().getMultiple_choice(),
                            bean.getAnswer_json().getJudge()));


                    Intent intent = new Intent(mContext, ExamReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(ExamReportActivity.BUNDLE_KEY, examResult);
                    // The three answer lists are set on static fields of ExamReportActivity before
                    // startActivity, alongside the ExamResult in the Bundle.
                    ExamReportActivity.single_choice = bean.getAnswer_json().getSingle_choice();
                    ExamReportActivity.multiple_choice = bean.getAnswer_json().getMultiple_choice();
                    ExamReportActivity.judge = bean.getAnswer_json().getJudge();

                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                });
    }
}
