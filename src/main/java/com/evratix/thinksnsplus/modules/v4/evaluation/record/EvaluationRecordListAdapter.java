/*
 * Binds EvaluationRecordListBean rows into the item_exam_list_fragment layout: title, category, a
 * role badge, the answerer's name and a button that opens EvaluationReportActivity. The badge text
 * and colours follow the row's own user role and fall back to the role passed to the constructor
 * when the row has none. Each click copies the row's title, score lists and report image into a
 * SubmitEvaluationAnswerCallbackBean, which is passed on as a Parcelable extra.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.textview.CustomEmojiTextView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.evaluation_record.EvaluationRecordListBean;
import com.evratix.thinksnsplus.modules.v4.evaluation.report.EvaluationReportActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EvaluationRecordListAdapter extends CommonAdapter<EvaluationRecordListBean> {
    /**
     * Fallback role, used only for rows whose own user role is empty. EvaluationRecordListFragment
     * passes an empty string.
     */
    private String userRole = "";

    public EvaluationRecordListAdapter(Context context, List<EvaluationRecordListBean> datas, String user_role) {
        super(context, R.layout.item_exam_list_fragment, datas);
        this.userRole = user_role;
    }

    @Override
    protected void convert(ViewHolder holder, final EvaluationRecordListBean bean, int position) {
        // A null row leaves the holder's views as they were last bound, because convert returns
        // before touching them.
        if(bean == null){
            return;
        }
        TextView tvName = holder.getView(com.rileyedu.app.R.id.tv_title);
        tvName.setText(bean.getTitle_name());
        TextView tvTitle = holder.getView(com.rileyedu.app.R.id.tv_name);
        tvTitle.setVisibility(View.GONE);

        CustomEmojiTextView tvTag = holder.getView(R.id.tv_tag);
        tvTag.setText("分类 : " + bean.getCategory_name());

        TextView tvMoney = holder.getView(R.id.tv_money);
        String moneyStr = "";
        // The defaults are the orange style. Only the ordinary question-bank branches switch to
        // the theme colour and the plain stroke background.
        int tvMoneyTextColor = R.color.btn_bg_stroke_orange;
        int tvMoneyBg = R.drawable.shape_button_user_follow_stroke_orange;
        // The row's role wins over the adapter's role. For example, an empty row role with adapter
        // role "11" gives the orange professional label. An empty row role with adapter role ""
        // gives "普通题库" in the theme colour. A row role of "5" gives empty text and no styling.
        if (TextUtils.isEmpty(bean.getUser_role())) {
            if (TextUtils.equals(userRole, "11")) {
                moneyStr = TSEMConstants.left_bottom_show_zhuanye_tiku;
            } else {
                moneyStr = "普通题库";
                tvMoneyBg = R.drawable.shape_button_user_follow_stroke;
                tvMoneyTextColor = R.color.themeColor;
            }
        } else {
            if (TextUtils.equals(bean.getUser_role(), "1")) {
                moneyStr = "普通题库";
                tvMoneyBg = R.drawable.shape_button_user_follow_stroke;
                tvMoneyTextColor = R.color.themeColor;
            } else if (TextUtils.equals(bean.getUser_role(), "11")) {
                moneyStr = TSEMConstants.left_bottom_show_zhuanye_tiku;
            } else {
                moneyStr = "";
                tvMoneyBg = -1;
                tvMoneyTextColor = -1;
            }
        }

        tvMoney.setText(moneyStr);
        // -1 marks an unknown role: no text colour and no background
        if (tvMoneyTextColor != -1) {
            tvMoney.setTextColor(mContext.getResources().getColor(tvMoneyTextColor));
        }
        // Resource id 0 removes any background, so a recycled row that earlier showed a badge
        // loses it.
        tvMoney.setBackgroundResource(tvMoneyBg == -1 ? 0 : tvMoneyBg);

        TextView tvUsername = holder.getView(R.id.tv_username);
        // An empty user name clears the view's text, so a recycled row shows no earlier name.
        if (!TextUtils.isEmpty(bean.getUser_name())) {
            tvUsername.setText("答题者: " + bean.getUser_name());
        } else {
            tvUsername.setText("");
        }

        final EvaluationRecordListAdapter adapter = this;

        CustomEmojiTextView tvPlaying = holder.getView(R.id.btn_start_exam);
        tvPlaying.setText("查看报告");
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap opens a single report screen.
        RxView.clicks(tvPlaying).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    SubmitEvaluationAnswerCallbackBean data = new SubmitEvaluationAnswerCallbackBean();
                    data.setName(bean.getTitle_name());
                    data.setScore_list(bean.getScore_json());
                    data.setScore_report(bean.getScore_report_json());
                    data.setReport_image(bean.getReport_image());
                    if (data.getScore_list() != null && 0 < data.getScore_list().size()) {
                        for (int i = 0; i < data.getScore_list().size(); i++) {

                        }
                    }
                    // The fragment builds this adapter with its activity, so startActivity runs
                    // from an Activity context.
                    Intent intent = new Intent(adapter.mContext, EvaluationReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(EvaluationReportActivity.BUNDLE_KEY_SubmitEvaluationAnswerCallbackBean, data);
                    intent.putExtras(bundle);
                    adapter.mContext.startActivity(intent);
                });
    }
}
