/*
 * Supplies search-history presenters in two stages: the constructor receives the view and the
 * local history DAO from their providers, then the members injector fills the remaining fields on
 * the new object. No instance is cached, so each `get()` returns a separate presenter with fresh
 * lookups from both providers.
 */
package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * @Describe 搜索记录
 */
public final class SearchHistoryPresenterFactory implements Factory<SearchHistoryPresenter> {

    private final dagger.MembersInjector<SearchHistoryPresenter> membersInjector;
    private final Provider<SearchHistoryContract.View> viewProvider;
    private final Provider<SearchHistoryBeanGreenDaoImpl> repositoryProvider;

    public SearchHistoryPresenterFactory(
            dagger.MembersInjector<SearchHistoryPresenter> membersInjector,
            Provider<SearchHistoryContract.View> viewProvider,
            Provider<SearchHistoryBeanGreenDaoImpl> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchHistoryPresenter get() {
        // Construction comes first so the injector works on a complete object, and `injectMembers`
        // returns that same instance once its members are set.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SearchHistoryPresenter(viewProvider.get(), repositoryProvider.get()));
    }

    public static Factory<SearchHistoryPresenter> create(
            dagger.MembersInjector<SearchHistoryPresenter> membersInjector,
            Provider<SearchHistoryContract.View> viewProvider,
            Provider<SearchHistoryBeanGreenDaoImpl> repositoryProvider) {
        return new SearchHistoryPresenterFactory(membersInjector, viewProvider, repositoryProvider);
    }
}
