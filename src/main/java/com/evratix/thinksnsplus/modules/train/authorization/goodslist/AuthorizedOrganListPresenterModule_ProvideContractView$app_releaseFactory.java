/*
 * Gives the dependency graph the AuthorizedOrganListContract.View held by an
 * AuthorizedOrganListPresenterModule, by wrapping the module's provideContractView$app_release
 * call in a factory that rejects null.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist;

import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.AuthorizedOrganListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizedOrganListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AuthorizedOrganListContract.View> {
    private final AuthorizedOrganListPresenterModule module;

    public AuthorizedOrganListPresenterModule_ProvideContractView$app_releaseFactory(AuthorizedOrganListPresenterModule authorizedOrganListPresenterModule) {
        this.module = authorizedOrganListPresenterModule;
    }

    @Override
    public AuthorizedOrganListContract.View get() {
        // The module is asked again on every get(). A null result throws NullPointerException with
        // this message, so a missing view fails here and never reaches the presenter's
        // constructor.
        return Preconditions.checkNotNull(this.module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The component's initialize uses this static entry point. It only stores the module and does
     * not call it until get().
     */
    public static Factory<AuthorizedOrganListContract.View> create(AuthorizedOrganListPresenterModule authorizedOrganListPresenterModule) {
        return new AuthorizedOrganListPresenterModule_ProvideContractView$app_releaseFactory(authorizedOrganListPresenterModule);
    }
}
