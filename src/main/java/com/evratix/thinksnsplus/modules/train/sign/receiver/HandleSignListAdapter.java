/*
 * Binds each received signing invitation to one list row. A row shows a title from the invitation
 * type, a date, a colored status label, and a message naming the inviting company and, if present,
 * its employee. Accept and refuse buttons appear only while the invitation is pending (status 1).
 * Button clicks are throttled and passed to the presenter with the invitation's company id and
 * type, and a successful answer makes the fragment reload the list.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.train.sign.receiver.bean.StudentBeInvitedListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 签约邀请列表adapter
 */

public class HandleSignListAdapter extends CommonAdapter<StudentBeInvitedListBean> {
    /**
     * Receives the accept and refuse actions; the fragment passes its presenter in when it builds
     * the adapter.
     */
    private HandleSignListContract.Presenter mPresenter;

    public HandleSignListAdapter(Context context, int layoutId, List<StudentBeInvitedListBean> datas, HandleSignListContract.Presenter presenter) {
        super(context, layoutId, datas);
        mPresenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, final StudentBeInvitedListBean studentBeInvitedListBean, int position) {
        setItemData(holder, studentBeInvitedListBean, position);
    }

    @SuppressLint("SetTextI18n")
    private void setItemData(final ViewHolder holder, final StudentBeInvitedListBean studentBeInvitedListBean, int position) {
        // A null item is skipped, so that row keeps whatever its previous binding put in its
        // views.
        if (null == studentBeInvitedListBean)
            return;
        ((TextView) holder.getView(R.id.tv_student_sign_invite)).setText(AppApplication.getTypeName(studentBeInvitedListBean.getType()) + "签约邀请");

        TextView textView1 = holder.getView(R.id.txt_student_sign_time);
        // Timestamps are split on the first space and only the part before it is kept, so "day
        // time" shows as "day". Status 2 shows the signed date; every other status shows the
        // created date.
        String starttime = studentBeInvitedListBean.getCreated_at().split(" ")[0];
        String endtime = studentBeInvitedListBean.getSigned_at().split(" ")[0];
        textView1.setText(studentBeInvitedListBean.getStatus() == 2 ? endtime : starttime);

        //只有待同意状态才显示底部同意、拒绝按钮
        holder.getView(R.id.rl_bottom_accept_refused).setVisibility(studentBeInvitedListBean.getStatus() == 1 ? View.VISIBLE : View.GONE);

        TextView textView3 = holder.getView(R.id.txt_student_sign_state);
        textView3.setText(AppApplication.getStatusName(studentBeInvitedListBean.getStatus()));
        // next_line is the divider above the button bar. It is shown only while the buttons are
        // shown; INVISIBLE hides it but keeps its space.
        View view = holder.getView(R.id.next_line);
        //变色
        switch (studentBeInvitedListBean.getStatus()) {
            // Status 1 is the pending state, the only one that shows the accept and refuse
            // buttons, so its divider stays visible.
            case 1:
                textView3.setTextColor(mContext.getResources().getColor(R.color.blue));
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                textView3.setTextColor(mContext.getResources().getColor(R.color.green_23C16F));
                view.setVisibility(View.INVISIBLE);  //因为底部按钮消失了，所以把第二行的下划线隐藏了
                break;
            case 3:
                textView3.setTextColor(mContext.getResources().getColor(R.color.feed_liked));
                view.setVisibility(View.INVISIBLE);
                break;
            // Any other status leaves the text color and divider visibility as the row's previous
            // binding set them.
            default:

                break;
        }

        TextView tv = holder.getView(R.id.txt_msg_sign);
        String data = studentBeInvitedListBean.getStatus() == 2 ? endtime : starttime;
        // The employee part is added only when an employee is present: company A with employee B
        // reads A的B于<date>邀请你签约为<type>, and without an employee the 的B part is dropped. getCompany
        // must not return null here.
        tv.setText(studentBeInvitedListBean.getCompany().getName() + (studentBeInvitedListBean.getEmployee() != null ? "的" + studentBeInvitedListBean.getEmployee().getName() : "") + "于" + data + "邀请你签约为" + AppApplication.getTypeName(studentBeInvitedListBean.getType()));


        // Each bind sets a new click listener on the button, replacing the one from the row's
        // previous item, so a click acts on the invitation shown now. throttleFirst drops extra
        // taps within one second of the first, so one tap sends one request.
        RxView.clicks(holder.getView(R.id.btn_accept_sign))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The company id is passed as the presenter's businessId.
                        mPresenter.agreeBeSign(studentBeInvitedListBean.getCompany_id(), studentBeInvitedListBean.getType());
                    }
                });


        RxView.clicks(holder.getView(R.id.btn_refuse_sign))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Same path as accept, but calls the refusal request; on success the
                        // presenter asks the fragment to reload.
                        mPresenter.disagreeBeSign(studentBeInvitedListBean.getCompany_id(), studentBeInvitedListBean.getType());
                    }
                });

    }

    /**
     * 去用户个人中心
     *
     * @param userInfoBean
     */
    private void toUserCenter(Context context, UserInfoBean userInfoBean) {

        // Opens the personal center for the given user, using the caller's context.
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }
}
