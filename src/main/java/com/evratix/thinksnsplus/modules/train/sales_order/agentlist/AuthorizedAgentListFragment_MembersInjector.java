/*
 * Sets the fragment's presenter field. injectMembers, reached through the component's inject,
 * takes one presenter from the provider and assigns it directly to the package-visible
 * mAuthorizedAgentListPresenter.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedAgentListFragment_MembersInjector implements MembersInjector<AuthorizedAgentListFragment> {
    private final Provider<AuthorizedAgentListPresenter> mAuthorizedAgentListPresenterProvider;

    public AuthorizedAgentListFragment_MembersInjector(Provider<AuthorizedAgentListPresenter> mAuthorizedAgentListPresenterProvider) {
        this.mAuthorizedAgentListPresenterProvider = mAuthorizedAgentListPresenterProvider;
    }

    public static MembersInjector<AuthorizedAgentListFragment> create(Provider<AuthorizedAgentListPresenter> mAuthorizedAgentListPresenterProvider) {
        return new AuthorizedAgentListFragment_MembersInjector(mAuthorizedAgentListPresenterProvider);
    }

    @Override
    public void injectMembers(AuthorizedAgentListFragment instance) {
        // A null fragment throws NullPointerException before the provider is asked for a
        // presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mAuthorizedAgentListPresenter = this.mAuthorizedAgentListPresenterProvider.get();
        }
    }

    /**
     * This is the static single-field form, and it has no null check, so a null instance throws on
     * the field write.
     */
    public static void injectMAuthorizedAgentListPresenter(AuthorizedAgentListFragment instance,
                                               Provider<AuthorizedAgentListPresenter> mAuthorizedAgentListPresenterProvider) {
        instance.mAuthorizedAgentListPresenter = mAuthorizedAgentListPresenterProvider.get();
    }
}
