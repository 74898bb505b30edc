/*
 * Lets the user pick a date range and open one of three order screens with that range, and offers
 * a withdrawal popup from the toolbar. initView seeds the range from the first of the current
 * month to today, builds two pickers, then wires the clicks. txtStartTime and txtEndTime are the
 * shared state: the start picker reports through this fragment's onTimeSelect, the end picker
 * through its own lambda, and each order button copies both strings into Intent extras at click
 * time.
 */
package com.evratix.thinksnsplus.modules.train.sales_order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.AuthorizedAgentActivity;
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.AuthorizedAgentListFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 销售订单
 */

public class SalesOrderFragment extends TSFragment implements TimePickerView.OnTimeSelectListener {
    @BindView(R.id.btn_start_time)
    CombinationButton mBtn_start_time;
    @BindView(R.id.btn_end_time)
    CombinationButton mBtn_end_time;
    @BindView(R.id.btn_order_type_yourself)
    CombinationButton mBtn_order_type_yourself;
    @BindView(R.id.btn_order_type_agent)
    CombinationButton mBtn_order_type_agent;
    @BindView(R.id.btn_order_type_authorized_agent)
    CombinationButton mBtn_order_type_authorized_agent;

    private TimePickerView mTimePickerViewStartTime;
    private TimePickerView mTimePickerViewEndTime;

    private WalletWithdrawPopWindwow mWalletWithdrawPopWindwow;
    private String txtStartTime;
    private String txtEndTime;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_sales_order;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // Start defaults to day 1 of the current month: Calendar.getInstance gives now, and
        // setting DATE to 1 keeps the month and year, so day 17 becomes day 1. The same formatted
        // string feeds both the field and the button label.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        txtStartTime = simpleDateFormat.format(calendar.getTime());
        mBtn_start_time.setRightText(simpleDateFormat.format(calendar.getTime()));

        // End defaults to today, in the same yyyy-MM-dd form as the start.
        SimpleDateFormat endTimeSdf = new SimpleDateFormat("yyyy-MM-dd");
        Date endDate = new Date(System.currentTimeMillis());
        txtEndTime = endTimeSdf.format(endDate);
        mBtn_end_time.setRightText(endTimeSdf.format(endDate));

        // initTimePicker must run before initListener, since the click handlers call show on the
        // picker fields, which stay null until built.
        initTimePicker();
        initListener();
    }

    @Override
    protected String setCenterTitle() {
        return "销售订单";
    }

    private void initListener() {
        // throttleFirst lets the first click through and drops any more for one second, so a
        // double tap opens a picker or screen only once.
        RxView.clicks(mBtn_start_time).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mTimePickerViewStartTime.show();
        });

        RxView.clicks(mBtn_end_time).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mTimePickerViewEndTime.show();
        });

        // Extras are read from the fields when the click happens, so a screen opened after a new
        // pick gets the latest range; the keys are constants from AuthorizedAgentListFragment,
        // used by all three buttons.
        RxView.clicks(mBtn_order_type_yourself).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(getActivity(), SaledOrderContainerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(AuthorizedAgentListFragment.INTENT_START_TIME, this.txtStartTime);
            bundle.putString(AuthorizedAgentListFragment.INTENT_END_TIME, this.txtEndTime);
            // The page type is the only extra that differs between this button and the agent
            // button: self_management here, agent there.
            bundle.putString(AuthorizedAgentListFragment.INTENT_PAGE_TYPE, "self_management");
            intent.putExtras(bundle);
            startActivity(intent);
        });

        RxView.clicks(mBtn_order_type_agent).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(getActivity(), SaledOrderContainerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(AuthorizedAgentListFragment.INTENT_START_TIME, this.txtStartTime);
            bundle.putString(AuthorizedAgentListFragment.INTENT_END_TIME, this.txtEndTime);
            bundle.putString(AuthorizedAgentListFragment.INTENT_PAGE_TYPE, "agent");
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // This button opens AuthorizedAgentActivity instead and sends only the two dates, with no
        // page type.
        RxView.clicks(mBtn_order_type_authorized_agent).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(getActivity(), AuthorizedAgentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(AuthorizedAgentListFragment.INTENT_START_TIME, this.txtStartTime);
            bundle.putString(AuthorizedAgentListFragment.INTENT_END_TIME, this.txtEndTime);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }


    /**
     * Left empty; this fragment keeps no presenter.
     */
    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    protected boolean showToolbar() {
        return true;
    }


    @Override
    protected String setRightTitle() {
        return getString(R.string.withdraw);
    }

    /**
     * Tapping the toolbar's right title, the withdraw string, opens the withdrawal popup.
     */
    @Override
    protected void setRightClick() {
        showPopWindow();
    }

    private void showPopWindow() {
        // Users who fail the canSendGoods check get no popup and no message.
        if (TSUerPerMissonUtil.getInstance().canSendGoods() ){

            // The amount stays 0.00 when there is no current user or no wallet; otherwise the
            // balance goes through fen2yuan and is put into money_format.
            String wallet = "0.00";
            UserInfoBean userInfoBean = AppApplication.getCurrentUser();
            if (userInfoBean != null && userInfoBean.getWallet() != null) {
                wallet = getString(R.string.money_format, ConvertUtils.fen2yuan(userInfoBean.getWallet().getBalance()));
            }

            // A new popup is built on every tap and replaces the field, so onDestroyView reaches
            // only the latest one.
            mWalletWithdrawPopWindwow = WalletWithdrawPopWindwow.builder()
                    .total(wallet)
                    .with(mActivity)
                    .animationStyle(R.style.style_actionPopupAnimation)
                    .backgroundAlpha(0.8f)
                    .build();
            mWalletWithdrawPopWindwow.show();
        }
    }


    /**
     * Builds both pickers with the same range, layout and columns; they differ only in how a
     * chosen date is delivered.
     */
    private void initTimePicker() {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Both pickers open on the current date.
        Calendar selectedCalendar = Calendar.getInstance();

        // Calendar months count from 0, so month 0 is January and month 11 is December; both
        // pickers are limited to the years 2000 through 2040.
        startCalendar.set(2000, 0, 1);
        endCalendar.set(2040, 11, 31);
        // The start picker takes this fragment as its listener, so its result arrives in
        // onTimeSelect; setType shows only the year, month and day columns, so the last three
        // labels are never shown.
        mTimePickerViewStartTime = new TimePickerView.Builder(mActivity, this)
                .setDate(selectedCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // The custom layout supplies its own buttons, so Submit must call returnData
                    // to fire the listener and then dismiss; Cancel only dismisses, and the range
                    // stays as it was.
                    final TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                    final TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
                    btnSubmit.setOnClickListener(v1 -> {
                        mTimePickerViewStartTime.returnData();
                        mTimePickerViewStartTime.dismiss();
                    });
                    btnCancel.setOnClickListener(v12 -> mTimePickerViewStartTime.dismiss());
                })
                .setContentSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .isCenterLabel(false)
                .build();

        // The end picker's listener is a lambda that writes both the button label and txtEndTime
        // from the same formatted date.
        mTimePickerViewEndTime = new TimePickerView.Builder(mActivity, (date, view) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            mBtn_end_time.setRightText(simpleDateFormat.format(date));
            txtEndTime = simpleDateFormat.format(date);
        })
                .setDate(selectedCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                    final TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
                    btnSubmit.setOnClickListener(v13 -> {
                        mTimePickerViewEndTime.returnData();
                        mTimePickerViewEndTime.dismiss();
                    });
                    btnCancel.setOnClickListener(v15 -> mTimePickerViewEndTime.dismiss());
                })
                .setContentSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .isCenterLabel(false)
                .build();

    }

    /**
     * Only the start picker reports here; it updates the label and txtStartTime the same way the
     * end picker's lambda does.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mBtn_start_time.setRightText(simpleDateFormat.format(date));
        txtStartTime = simpleDateFormat.format(date);
    }


    @Override
    public void onDestroyView() {
        // The popup is dismissed before super.onDestroyView takes the view down; the field is
        // still null if the withdraw title was never tapped.
        dismissPop(mWalletWithdrawPopWindwow);
        super.onDestroyView();
    }

    /**
     * Arguments are an empty Bundle, and nothing in this fragment reads them.
     */
    public static SalesOrderFragment newInstance() {
        SalesOrderFragment fragment = new SalesOrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

}
