/*
 * Provides the search history view by asking the module on every get call. A null from provideView
 * becomes a NullPointerException with a message, so consumers never receive null.
 */
package com.evratix.thinksnsplus.modules.search.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHistoryModuleViewFactory implements Factory<SearchHistoryContract.View> {
    private final SearchHistoryModule module;

    public SearchHistoryModuleViewFactory(SearchHistoryModule module) {
        this.module = module;
    }

    @Override
    public SearchHistoryContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchHistoryContract.View> create(SearchHistoryModule module) {
        return new SearchHistoryModuleViewFactory(module);
    }
}
