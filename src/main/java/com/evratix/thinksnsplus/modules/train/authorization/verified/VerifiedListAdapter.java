/*
 * Binds each VerifiedListBean to one row of an authorization-request list and routes the row's
 * accept and refuse buttons to the presenter. convert hands off to setItemData, which sets the
 * type title, the date, the status text and colour, the divider visibility and a descriptive
 * message, and then subscribes to both buttons. The presenter given at construction receives the
 * entry id when a button is tapped.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.train.authorization.verified.bean.VerifiedListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class VerifiedListAdapter extends CommonAdapter<VerifiedListBean> {
    /**
     * The presenter reference is used only in the button callbacks; the fragment passes its
     * mPresenter when it creates the adapter.
     */
    private VerifiedListContract.Presenter mPresenter;

    public VerifiedListAdapter(Context context, int layoutId, List<VerifiedListBean> datas, VerifiedListContract.Presenter presenter) {
        super(context, layoutId, datas);
        mPresenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, VerifiedListBean verifiedListBean, int position) {
        setItemData(holder, verifiedListBean, position);
    }


    @SuppressLint("SetTextI18n")
    private void setItemData(ViewHolder holder, final VerifiedListBean verifiedListBean, int position) {
        // A null item returns before any view is touched, so the row keeps whatever it displayed
        // for its previous item.
        if (verifiedListBean == null) {
            return;
        }
        TextView tvType = holder.getView(R.id.tv_student_sign_invite);
        // The title is the type label from AppApplication followed by a fixed suffix.
        tvType.setText(AppApplication.getAuthorizedTypeText(verifiedListBean.getType()) + "授权申请");

        TextView tvDate = holder.getView(R.id.txt_student_sign_time);
        // Each date is the text before the first space, so a "date time" value yields just "date".
        // Both created_at and authorized_at are split even though only one is shown, so both must
        // be non-null.
        String yyyy_MM_dd = verifiedListBean.getCreated_at().split(" ")[0];
        String yyyy_MM_dd1 = verifiedListBean.getAuthorized_at().split(" ")[0];
        // Status 2 shows the authorization date; any other status shows the creation date.
        tvDate.setText(verifiedListBean.getStatus() == 2 ? yyyy_MM_dd1 : yyyy_MM_dd);

        RelativeLayout rl_bottom = holder.getView(R.id.rl_bottom_accept_refused);
        // The accept and refuse buttons are visible only for status 1.
        rl_bottom.setVisibility(verifiedListBean.getStatus() == 1 ? View.VISIBLE : View.GONE);

//        1代表待审批，2代表同意授权，3代表拒绝授权
        TextView txt_student_sign_state = holder.getView(R.id.txt_student_sign_state);
        txt_student_sign_state.setText(AppApplication.getAuthorizedStatusText(verifiedListBean.getStatus()));
        View next_line = holder.getView(R.id.next_line);
        // A status outside 1 to 3 matches no case, so the text colour and divider visibility keep
        // the values from the row's earlier item.
        switch (verifiedListBean.getStatus()) {
            case 1:
                txt_student_sign_state.setTextColor(mContext.getResources().getColor(R.color.blue));
                next_line.setVisibility(View.VISIBLE);
                break;
            case 2:
                txt_student_sign_state.setTextColor(mContext.getResources().getColor(R.color.green_23C16F));
                next_line.setVisibility(View.INVISIBLE);
                break;
            case 3:
                txt_student_sign_state.setTextColor(mContext.getResources().getColor(R.color.feed_liked));
                next_line.setVisibility(View.INVISIBLE);
                break;
        }

        TextView txt_msg_sign = holder.getView(R.id.txt_msg_sign);
        // The message is rewritten only when a commodity or knowledge is present; otherwise it
        // keeps its previous text. Type 1 reads the commodity title and any other type reads the
        // knowledge title, so the matching object must be non-null even though the outer check
        // only guarantees one of the two.
        if (verifiedListBean.getCommodity() != null || verifiedListBean.getKnowledge() != null) {
            //1为商品授权 2为知识授权
            if (verifiedListBean.getType() == 1) {
                txt_msg_sign.setText(verifiedListBean.getApplicant().getName() + "于" +
                        (verifiedListBean.getStatus() == 2 ? yyyy_MM_dd1 : yyyy_MM_dd)
                        + "申请" + AppApplication.getAuthorizedTypeText(verifiedListBean.getType()) + "【"
                        + verifiedListBean.getCommodity().getTitle() + "】的授权");
            } else {
                txt_msg_sign.setText(verifiedListBean.getApplicant().getName() + "于" +
                        (verifiedListBean.getStatus() == 2 ? yyyy_MM_dd1 : yyyy_MM_dd)
                        + "申请" + AppApplication.getAuthorizedTypeText(verifiedListBean.getType()) + "【"
                        + verifiedListBean.getKnowledge().getTitle() + "】的授权");
            }
        }


        // throttleFirst passes the first click and drops any further clicks for one second, so a
        // quick double tap sends one request.
        RxView.clicks(holder.getView(R.id.btn_accept_authorized)).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> mPresenter.requestAgreeAuthorized(verifiedListBean.getId()));

        // The int id is widened to long here to fit the presenter's Long parameter, while the
        // accept path passes the int directly.
        RxView.clicks(holder.getView(R.id.btn_refuse_authorized)).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> mPresenter.requestRefusedAuthorized((long) verifiedListBean.getId()));

    }

    private void toUserCenter(Context context, UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }
}
