/*
 * Shows the recharge rule from the "data" extra, an amount box and two pay buttons, each passing
 * the typed text to the presenter. onCreate injects through a Dagger component whose module hands
 * this fragment over as the view, which is how the presenter gets built with it.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Recharging gold: the gold's rules it was started with ("data"), the amount, and a button for each way to pay.
 */
public class IntegrationRechargeFragment extends TSFragment<IntegrationRechargeContract.Presenter> implements IntegrationRechargeContract.View {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before the view is built, so mPresenter is set before any button
        // can be tapped.
        DaggerIntegrationRechargeComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .integrationRechargeModule(new IntegrationRechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_recharge;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.recharge);
    }

    @Override
    protected void initView(View rootView) {
        // A missing extra gives a null config, which is shown as an empty rule.
        SystemConfigBean.IntegrationConfigBean config = (SystemConfigBean.IntegrationConfigBean) mActivity.getIntent().getSerializableExtra("data");
        ((TextView) rootView.findViewById(R.id.tv_recharge_rule)).setText(config == null ? "" : config.getRule());
        EditText amount = rootView.findViewById(R.id.et_recharge_amount);
        // The amount is read when the button is tapped, as typed, with no check here; an empty box
        // sends an empty string.
        rootView.findViewById(R.id.bt_recharge_wechat).setOnClickListener(v -> mPresenter.rechargeByWechat(amount.getText().toString()));
        rootView.findViewById(R.id.bt_recharge_alipay).setOnClickListener(v -> mPresenter.rechargeByAlipay(amount.getText().toString()));
    }
}
