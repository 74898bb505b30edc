/*
 * Builds presenters. get() asks rootViewProvider for the view, constructs a new
 * AuthorizedAgentListPresenter with it, and then runs the members injector on it before returning
 * it.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthorizedAgentListPresenter_Factory implements Factory<AuthorizedAgentListPresenter> {
    private final MembersInjector<AuthorizedAgentListPresenter> authorizedAgentListPresenterMembersInjector;

    /**
     * This is the source of the view passed to the presenter constructor.
     */
    private final Provider<AuthorizedAgentListContract.View> rootViewProvider;

    public AuthorizedAgentListPresenter_Factory(
            MembersInjector<AuthorizedAgentListPresenter> authorizedAgentListPresenterMembersInjector,
            Provider<AuthorizedAgentListContract.View> rootViewProvider) {
        this.authorizedAgentListPresenterMembersInjector = authorizedAgentListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public AuthorizedAgentListPresenter get() {
        // Injection runs after construction, so the injected repositories and DAOs are still null
        // inside the constructor. Each call builds a fresh presenter, and reuse comes only from
        // the component's DoubleCheck wrapper.
        return MembersInjectors.injectMembers(
                authorizedAgentListPresenterMembersInjector,
                new AuthorizedAgentListPresenter(rootViewProvider.get()));
    }

    public static Factory<AuthorizedAgentListPresenter> create(
            MembersInjector<AuthorizedAgentListPresenter> authorizedAgentListPresenterMembersInjector,
            Provider<AuthorizedAgentListContract.View> rootViewProvider) {
        return new AuthorizedAgentListPresenter_Factory(
                authorizedAgentListPresenterMembersInjector, rootViewProvider);
    }
}
