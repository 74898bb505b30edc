/*
 * Wraps VerifiedListPresenterModule's view method as a Factory, which is how the presenter
 * factory's rootViewProvider can reach the view.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifiedListPresenterModule_ProvideVerifiedListContractViewFactory
        implements Factory<VerifiedListContract.View> {
    private final VerifiedListPresenterModule module;

    public VerifiedListPresenterModule_ProvideVerifiedListContractViewFactory(
            VerifiedListPresenterModule module) {
        this.module = module;
    }

    @Override
    public VerifiedListContract.View get() {
        // A module built with a null view fails here with a NullPointerException, so the presenter
        // constructor never receives null through this path.
        return Preconditions.checkNotNull(module.provideVerifiedListContractView(), "Cannot return null from a " + "non-@Nullable @Provides method");
    }

    public static Factory<VerifiedListContract.View> create(
            VerifiedListPresenterModule module) {
        return new VerifiedListPresenterModule_ProvideVerifiedListContractViewFactory(module);
    }

    /**
     * Unlike get(), this skips the null check and returns whatever the module holds.
     */
    public static VerifiedListContract.View proxyProvideVerifiedListContractView(
            VerifiedListPresenterModule instance) {
        return instance.provideVerifiedListContractView();
    }
}
