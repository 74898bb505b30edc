/*
 * Produces VerifiedListListPresenter objects on request. get() builds a fresh presenter around the
 * view taken from rootViewProvider, then hands it to the members injector so its fields are filled
 * after construction. The static create method is the entry point that pairs the two providers.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifiedListListPresenter_Factory
        implements Factory<VerifiedListListPresenter> {
    private final MembersInjector<VerifiedListListPresenter>
    verifiedListListPresenterMembersInjector;
    private final Provider<VerifiedListContract.View> rootViewProvider;

    public VerifiedListListPresenter_Factory(
            MembersInjector<VerifiedListListPresenter> verifiedListListPresenterMembersInjector,
            Provider<VerifiedListContract.View> rootViewProvider) {
        this.verifiedListListPresenterMembersInjector =
                verifiedListListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public VerifiedListListPresenter get() {
        // The constructor runs before field injection, so the presenter's constructor cannot rely
        // on injected fields yet. A new presenter is made on every call.
        return MembersInjectors.injectMembers(verifiedListListPresenterMembersInjector, new VerifiedListListPresenter(rootViewProvider.get()));
    }

    public static Factory<VerifiedListListPresenter> create(
            MembersInjector<VerifiedListListPresenter> verifiedListListPresenterMembersInjector,
            Provider<VerifiedListContract.View> rootViewProvider) {
        return new VerifiedListListPresenter_Factory(verifiedListListPresenterMembersInjector, rootViewProvider);
    }


}
