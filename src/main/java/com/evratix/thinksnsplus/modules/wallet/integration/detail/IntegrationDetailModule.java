/*
 * Holds the bills view given at construction and provides it to the component, which builds the
 * presenter around it.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class IntegrationDetailModule {
    private final IntegrationDetailContract.View mView;

    public IntegrationDetailModule(IntegrationDetailContract.View view) {
        mView = view;
    }

    @Provides
    IntegrationDetailContract.View provideIntegrationDetailContractView() {
        return mView;
    }
}
