/*
 * Dagger module that keeps the view passed to its constructor and supplies that same instance
 * wherever a SearchForSignContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchForSignModule {

    private SearchForSignContract.View mView;

    public SearchForSignModule(SearchForSignContract.View view) {
        mView = view;
    }

    @Provides
    SearchForSignContract.View provideSearchForSignContractView() {
        return mView;
    }
}
