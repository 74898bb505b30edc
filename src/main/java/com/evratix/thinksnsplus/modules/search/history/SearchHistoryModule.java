/*
 * Supplies the search history view to the dependency graph: it keeps the view it is given, and
 * provideView returns that same object every time.
 */
package com.evratix.thinksnsplus.modules.search.history;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchHistoryModule {

    private final SearchHistoryContract.View view;

    public SearchHistoryModule(SearchHistoryContract.View view) {
        this.view = view;
    }

    @Provides
    SearchHistoryContract.View provideView() {
        return view;
    }
}
