/*
 * Supplies the contract view by calling the module's provideContractView$app_release on each
 * get(), and throws NullPointerException if that returns null, so the presenter factory always
 * receives a non-null view. create is the static entry point the component uses.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizedAgentListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AuthorizedAgentListContract.View> {
    private final AuthorizedAgentListPresenterModule module;

    public AuthorizedAgentListPresenterModule_ProvideContractView$app_releaseFactory(AuthorizedAgentListPresenterModule module) {
        this.module = module;
    }

    @Override
    public AuthorizedAgentListContract.View get() {
        // Nothing is cached here, so each get() asks the module again.
        return Preconditions.checkNotNull(
                module.provideContractView$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthorizedAgentListContract.View>
    create(AuthorizedAgentListPresenterModule module) {
        return new AuthorizedAgentListPresenterModule_ProvideContractView$app_releaseFactory(module);
    }
}
