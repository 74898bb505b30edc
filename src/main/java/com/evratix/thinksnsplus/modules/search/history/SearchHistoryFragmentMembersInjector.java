/*
 * Sets a search-history fragment's `presenter` field from a presenter provider. `injectMembers`
 * and `injectFragment` share one path with a null check, while `injectField` does the same write
 * without that check.
 */
package com.evratix.thinksnsplus.modules.search.history;

import javax.inject.Provider;

/**
 * @Describe 搜索记录
 */

public final class SearchHistoryFragmentMembersInjector implements dagger.MembersInjector<SearchHistoryFragment> {

    private final Provider<SearchHistoryPresenter> presenterProvider;

    public SearchHistoryFragmentMembersInjector(Provider<SearchHistoryPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<SearchHistoryFragment> create(Provider<SearchHistoryPresenter> presenterProvider) {
        return new SearchHistoryFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchHistoryFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(SearchHistoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls `get()` on every injection, so injecting the same fragment twice replaces its
        // presenter with whatever the provider returns at that time.
        instance.presenter = presenterProvider.get();
    }

    public static void injectField(SearchHistoryFragment instance, Provider<SearchHistoryPresenter> presenterProvider) {
        // A null instance here fails with a plain `NullPointerException` on the field write.
        instance.presenter = presenterProvider.get();
    }
}
