/*
 * Screen where the user sees their VIP state, picks a plan, and pays or upgrades. initData asks
 * the presenter for the VIP config. getVipConfigSuccess then shows the current type's name,
 * rebuilds one row per plan and chooses the first row while no plan is chosen. choosePlan keeps
 * the chosen type and cost type in fields and highlights that row. The pay buttons send those
 * fields to the presenter, and a success message reloads the config.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;

/**
 * Buying or upgrading VIP: the user's VIP, the plans on offer (tap one to choose it), pay for it by Alipay or
 * WeChat, or upgrade a VIP to the middle type.
 */
public class VipFragment extends TSFragment<VipContract.Presenter> implements VipContract.View {

    private TextView mTvVipState;
    private LinearLayout mLlVipPlans;
    private TextView mBtVipUpgrade;

    /**
     * The chosen plan's type and cost type, set only by choosePlan. While the type is null no plan
     * is chosen, and the Alipay and WeChat buttons do nothing.
     */
    private String mCurrentVipType;
    private int mCurrentCostType;

    public static VipFragment newInstance(Bundle bundle) {
        VipFragment fragment = new VipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvVipState = rootView.findViewById(R.id.tv_vip_state);
        mLlVipPlans = rootView.findViewById(R.id.ll_vip_plans);
        mBtVipUpgrade = rootView.findViewById(R.id.bt_vip_upgrade);
        // All three buttons share onClick, which switches on the view id.
        for (int id : new int[]{R.id.bt_vip_alipay, R.id.bt_vip_wechat, R.id.bt_vip_upgrade}) {
            rootView.findViewById(id).setOnClickListener(this::onClick);
        }
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.vip_title);
    }

    @Override
    protected void initData() {
        mPresenter.getVipConfig();
    }

    @Override
    public void getVipConfigSuccess(VipConfigBean vipConfigBean) {
        // The name shown is that of the last plan whose type equals the user's VIP type; with no
        // match, the raw type string stays. Example: with plans of types A and B and a VIP type of
        // B, B's plan name is shown. When the type is null, equals never matches and the name goes
        // unused.
        String vipName = vipConfigBean.getVip_type();
        for (VipConfigBean.VipPlanBean plan : vipConfigBean.getPlans()) {
            vipName = plan.getType().equals(vipConfigBean.getVip_type()) ? plan.getName() : vipName;
        }
        // A null VIP type means the user has none: the "none" text is shown and the upgrade button
        // is hidden.
        mTvVipState.setText(vipConfigBean.getVip_type() == null ? getString(R.string.vip_none)
                : getString(R.string.vip_current_format, vipName));
        mBtVipUpgrade.setVisibility(vipConfigBean.getVip_type() == null ? View.GONE : View.VISIBLE);
        // Old rows are removed first, so the reload after a payment or upgrade does not duplicate
        // them.
        mLlVipPlans.removeAllViews();
        for (VipConfigBean.VipPlanBean plan : vipConfigBean.getPlans()) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_vip_plan, mLlVipPlans, false);
            // The price is divided by 100 before formatting, so a price of 1990 is passed to the
            // format as 19.9.
            item.setText(getString(R.string.vip_plan_format, plan.getName(), plan.getCost_type(), plan.getPrice() / 100d));
            item.setOnClickListener(v -> choosePlan(item, plan));
            mLlVipPlans.addView(item);
            // Only the first plan is chosen automatically, because choosePlan sets
            // mCurrentVipType. On a reload the earlier choice stays in the fields and no new row
            // is chosen.
            if (mCurrentVipType == null) {
                choosePlan(item, plan);
            }
        }
    }

    /**
     * A payment or an upgrade went through: the user's VIP is read again.
     */
    @Override
    public void showSnackSuccessMessage(String message) {
        super.showSnackSuccessMessage(message);
        mPresenter.getVipConfig();
    }

    /**
     * Rows are compared with the tapped one by reference. Only that row is marked selected and
     * drawn in the theme color; every other row gets the content color.
     */
    private void choosePlan(TextView item, VipConfigBean.VipPlanBean plan) {
        mCurrentVipType = plan.getType();
        mCurrentCostType = plan.getCost_type();
        for (int i = 0; i < mLlVipPlans.getChildCount(); i++) {
            TextView child = (TextView) mLlVipPlans.getChildAt(i);
            child.setSelected(child == item);
            child.setTextColor(ContextCompat.getColor(mActivity, child == item ? R.color.themeColor : R.color.important_for_content));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_vip_alipay:
                if (mCurrentVipType != null) {
                    mPresenter.goPayWithAlipay(mCurrentVipType, mCurrentCostType);
                }
                break;
            case R.id.bt_vip_wechat:
                if (mCurrentVipType != null) {
                    mPresenter.goPayWithWechat(mCurrentVipType, mCurrentCostType);
                }
                break;
            // Upgrading needs no chosen plan. The button is visible only when the user already has
            // a VIP type.
            case R.id.bt_vip_upgrade:
                mPresenter.upgradeVip();
                break;
            default:
        }
    }
}
