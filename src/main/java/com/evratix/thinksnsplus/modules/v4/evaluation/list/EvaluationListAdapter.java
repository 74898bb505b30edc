/*
 * Binds EvaluationListBean items to item_evaluation_list_fragment rows in a RecyclerView. Rows
 * look different depending on the role string passed in. Role "11" rows show a fixed label and
 * open TeacherActivity directly. Rows for any other role show a price or VIP badge and report taps
 * to the OnItemClickCallbackListener, which EvaluationListFragment implements to decide between
 * opening the exam and starting a payment.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.textview.CustomEmojiTextView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.teacher.TeacherActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EvaluationListAdapter extends CommonAdapter<EvaluationListBean> {
    /**
     * Public and reassignable. The row tap handlers read it when the tap happens, and skip the
     * callback if it is null then.
     */
    public OnItemClickCallbackListener onItemClickCallbackListener;
    /**
     * Replaced in the constructor. TextUtils.equals accepts null, so a null role simply never
     * matches "11".
     */
    private String mUserRole = "";

    public EvaluationListAdapter(Context context, List<EvaluationListBean> dataList, String userRole, OnItemClickCallbackListener onItemClickCallbackListener) {
        super(context, R.layout.item_evaluation_list_fragment, dataList);
        this.onItemClickCallbackListener = onItemClickCallbackListener;
        mUserRole = userRole;
    }


    @Override
    protected void convert(final ViewHolder holder, final EvaluationListBean evaluationListBean, final int position) {
        // Null beans bind nothing. Beans without a name or content clear the row's text and click
        // handler so nothing from a previous bind remains.
        if (evaluationListBean == null) {
            return;
        }
        if (TextUtils.isEmpty(evaluationListBean.getName()) || TextUtils.isEmpty(evaluationListBean.getContent())) {
            holder.setText(com.rileyedu.app.R.id.tv_title, "");
            holder.setText(com.rileyedu.app.R.id.tv_name, "");
            holder.setText(R.id.tv_tag, "");
            holder.setText(R.id.tv_money, "");
            holder.getView(R.id.ll_user_card_container).setOnClickListener(null);
            return;
        }

        ImageUtils.loadImageDefault(holder.getImageViwe(com.rileyedu.app.R.id.iv_kown_pic), evaluationListBean.getImage());
        TextView tvTitle = holder.getView(com.rileyedu.app.R.id.tv_title);
        TextView tvContent = holder.getView(com.rileyedu.app.R.id.tv_name);
        ImageView ivVip = holder.getView(R.id.iv_vip_free);
        CustomEmojiTextView tvTag = holder.getView(R.id.tv_tag);
        tvTitle.setText(evaluationListBean.getName());
        tvContent.setText(evaluationListBean.getContent());
        TextView tvMoney = holder.getView(R.id.tv_money);
        // The tag shows the bean's finish_people count followed by a fixed suffix.
        tvTag.setText(evaluationListBean.getFinish_people() + "人做过该卷");
        CustomEmojiTextView btnStartExam = holder.getView(R.id.btn_start_exam);

        RelativeLayout itemContainer = holder.getView(R.id.ll_user_card_container);
        // Role "11" ignores the price fields and the listener. The tap puts the bean id and the
        // role into the TeacherActivity intent.
        if (TextUtils.equals(mUserRole, "11")) {
            tvMoney.setText(R.string.left_bottom_show_zhuanye_tiku);
            btnStartExam.setVisibility(View.GONE);
            // 点击进入教师页
            RxView.clicks(itemContainer).throttleFirst(1L, TimeUnit.SECONDS).subscribe(empty -> {
                Intent intent = new Intent(mContext, TeacherActivity.class);
                intent.putExtra(TeacherActivity.INTENT_KEY_TITLE_ID, evaluationListBean.getId());
                intent.putExtra(TeacherActivity.INTENT_TYPE, mUserRole);
                mContext.startActivity(intent);
            });

        } else {
            // The start button is collapsed by forcing its width to 0 rather than hiding it. Its
            // layout params must be RelativeLayout.LayoutParams or this cast throws.
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) btnStartExam.getLayoutParams();
            relativeLayout.width = 0;
            btnStartExam.setLayoutParams(relativeLayout);
            // A price of 0 gets the plain stroke and bt_normal colour, and a positive price gets
            // the orange ones; the branches below may then override the text and background.
            tvMoney.setBackgroundResource(evaluationListBean.getPay_money() == 0 ? R.drawable.shape_button_user_follow_stroke : R.drawable.shape_button_user_follow_stroke_orange);
            tvMoney.setTextColor(evaluationListBean.getPay_money() == 0 ? mContext.getResources().getColor(R.color.bt_normal) : mContext.getResources().getColor(R.color.btn_bg_stroke_orange));
            final int payType = evaluationListBean.getPay_type();
            // Example: pay_money > 0 shows the amount followed by 元. A price of 0 with pay_type 1
            // blanks the label and strips its padding and background. A price of 0 with any other
            // pay_type shows 免费.
            if (evaluationListBean.getPay_money() > 0) {
                tvMoney.setText(evaluationListBean.getPay_money() + "元");
            } else if (payType == 1) {
                tvMoney.setText("");
                tvMoney.setPadding(0, 0, 0, 0);
                tvMoney.setBackgroundDrawable(null);
            } else {
                tvMoney.setText("免费");
            }
            // The iv_vip_free icon depends only on pay_type, independent of price.
            if(payType == 1 ){
                ivVip.setVisibility(View.VISIBLE) ;
            } else{
                ivVip.setVisibility(View.GONE) ;
            }

            // 题库选项点击事件
            RxView.clicks(itemContainer).throttleFirst(1L, TimeUnit.SECONDS).subscribe(empty -> {
                if (onItemClickCallbackListener != null) {
                    onItemClickCallbackListener.onItemClickCallback(position, evaluationListBean);
                }
            });
        }
    }

    /**
     * Receives the adapter position and the bean of a tapped row, for roles other than "11".
     */
    public interface OnItemClickCallbackListener {
        void onItemClickCallback(int position, EvaluationListBean evaluationListBean);
    }

}
