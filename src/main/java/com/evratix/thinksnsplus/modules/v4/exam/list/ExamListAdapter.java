/*
 * Binds exam list entries to rows of item_exam_list_fragment and reports row taps through
 * OnItemClickCallbackListener. For each complete entry, convert loads the image and sets the title
 * and description. It styles the price badge from pay_money and pay_type, shows the VIP icon when
 * pay_type is 1, and shows how many people finished the paper. It also collapses the start button
 * to zero width and attaches a throttled tap handler.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.textview.CustomEmojiTextView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExamListAdapter extends CommonAdapter<ExamListBean> {

    /**
     * Public and may be null. Taps are ignored while it is null, and it can be replaced after
     * construction.
     */
    public OnItemClickCallbackListener onItemClickCallbackListener;

    public ExamListAdapter(Context context, List<ExamListBean> datas, OnItemClickCallbackListener callbackListener) {
        super(context, R.layout.item_exam_list_fragment, datas);
        onItemClickCallbackListener = callbackListener;
    }

    @Override
    protected void convert(ViewHolder holder, ExamListBean examBean, final int position) {

        // A null entry leaves the recycled row showing whatever it was last bound to.
        if (examBean == null) {
            return;
        }

        // Rows lacking a name or description are left otherwise unbound. Their text is cleared and any
        // tap handler is removed.
        if (TextUtils.isEmpty(examBean.getName())
                || TextUtils.isEmpty(examBean.getContent())) {
            holder.setText(com.rileyedu.app.R.id.tv_title, "");
            holder.setText(com.rileyedu.app.R.id.tv_name, "");
            holder.setText(R.id.tv_tag, "");
            holder.setText(R.id.tv_money, "");
            holder.getView(R.id.ll_user_card_container).setOnClickListener(null);
            return;
        }
        ImageUtils.loadImageDefault(holder.getImageViwe(com.rileyedu.app.R.id.iv_kown_pic), examBean.getImage());
        ((TextView) holder.getView(com.rileyedu.app.R.id.tv_title)).setText(examBean.getName());
        ImageView vipFree = holder.getView(R.id.iv_vip_free);

        //试卷简介
        ((TextView) holder.getView(com.rileyedu.app.R.id.tv_name)).setText(examBean.getContent());
        TextView tvMoney = holder.getView(R.id.tv_money);
        // A price of exactly 0 selects the plain stroke and the normal color. Any other price
        // selects the orange stroke and orange color.
        tvMoney.setBackgroundResource(examBean.getPay_money() == 0 ? R.drawable.shape_button_user_follow_stroke
                : R.drawable.shape_button_user_follow_stroke_orange);
        tvMoney.setTextColor(examBean.getPay_money() == 0 ? mContext.getResources().getColor(R.color.bt_normal) : mContext.getResources().getColor(R.color.btn_bg_stroke_orange));
        //vip权限：1为开通会员
        int vipType = examBean.getPay_type();
        //金额
        if (examBean.getPay_money() > 0)
            tvMoney.setText(examBean.getPay_money() + "元");
        else { //金额为0 则为免费
            // With a zero price and pay_type 1, the badge's text, padding and background are
            // cleared, leaving only the VIP icon. For example, pay_money 30 shows "30元", and 0
            // with any other type shows "免费".
            if (vipType == 1) {
                tvMoney.setText("");
                tvMoney.setPadding(0, 0, 0, 0);
                tvMoney.setBackgroundDrawable(null);
            } else {
                tvMoney.setText("免费");
            }
        }
        // VIP icon visibility depends only on pay_type, not on the price.
        if (vipType == 1)
            vipFree.setVisibility(View.VISIBLE);
        else vipFree.setVisibility(View.GONE);
        //做过该卷的人数
        ((CustomEmojiTextView) holder.getView(R.id.tv_tag)).setText(examBean.getFinish_people() + "人做过该卷");

        //开始考试按钮，宽度设为0
        CustomEmojiTextView btnStartExam = holder.getView(R.id.btn_start_exam);
        // A width of 0 hides the start button. The cast assumes the button's parent is a
        // RelativeLayout; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnStartExam.getLayoutParams();
        layoutParams.width=0;
        btnStartExam.setLayoutParams(layoutParams);

        // throttleFirst keeps the first tap in each one-second window and drops the rest, so a
        // quick double tap fires only once. position and examBean are captured at bind time.
        RxView.clicks(holder.getView(R.id.ll_user_card_container)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (onItemClickCallbackListener != null)
                onItemClickCallbackListener.onItemClickCallback(position, examBean);
        });
    }

    /**
     * 点击事件回调
     */
    public interface OnItemClickCallbackListener {
        /**
         * position is the adapter position passed to convert when the row was bound, and mData is
         * the entry bound at that position.
         */
        void onItemClickCallback(int position, ExamListBean mData);

    }
}
