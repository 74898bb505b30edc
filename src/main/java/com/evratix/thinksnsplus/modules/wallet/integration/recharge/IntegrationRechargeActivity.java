/*
 * Hosts the gold recharge screen: it shows a new IntegrationRechargeFragment, which builds its own
 * presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * Recharging gold, started with the gold's settings ("data").
 */
public class IntegrationRechargeActivity extends TSActivity<IntegrationRechargePresenter, IntegrationRechargeFragment> {

    @Override
    protected Fragment getFragment() {
        return new IntegrationRechargeFragment();
    }

    /**
     * Left empty because the fragment does its own injection in onCreate.
     */
    @Override
    protected void componentInject() {
    }
}
