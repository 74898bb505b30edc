/*
 * Gives Dagger the view the module was built with, so the presenter's injected constructor
 * receives the same fragment that asked for injection.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.Module;
import dagger.Provides;

@Module
public class IntegrationRechargeModule {
    private final IntegrationRechargeContract.View mView;

    public IntegrationRechargeModule(IntegrationRechargeContract.View view) {
        mView = view;
    }

    @Provides
    IntegrationRechargeContract.View provideIntegrationRechargeContractView() {
        return mView;
    }
}
