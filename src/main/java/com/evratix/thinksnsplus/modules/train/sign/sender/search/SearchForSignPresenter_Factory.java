/*
 * Builds a new SearchForSignPresenter on each get(). It pulls the view from rootViewProvider,
 * passes it to the constructor, then runs the members injector on the fresh instance before
 * returning it, so injection always follows construction.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchForSignPresenter_Factory implements Factory<SearchForSignPresenter> {
    private final MembersInjector<SearchForSignPresenter> searchForSignPresenterMembersInjector;

    private final Provider<SearchForSignContract.View> rootViewProvider;

    public SearchForSignPresenter_Factory(MembersInjector<SearchForSignPresenter> searchForSignPresenterMembersInjector, Provider<SearchForSignContract.View> rootViewProvider) {
        this.searchForSignPresenterMembersInjector = searchForSignPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SearchForSignPresenter get() {
        // MembersInjectors.injectMembers returns the same instance it injected, which lets
        // construction and injection happen in one expression.
        return MembersInjectors
                .injectMembers(searchForSignPresenterMembersInjector, new SearchForSignPresenter(rootViewProvider.get()));
    }

    public static Factory<SearchForSignPresenter> create(
            MembersInjector<SearchForSignPresenter> searchForSignPresenterMembersInjector, Provider<SearchForSignContract.View> rootViewProvider) {
        return new SearchForSignPresenter_Factory(searchForSignPresenterMembersInjector, rootViewProvider);
    }
}
