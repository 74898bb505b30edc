/*
 * Hands the home shell's view to the dependency graph for HomePresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    private final HomeContract.View mView;

    public HomeModule(HomeContract.View view) {
        mView = view;
    }

    @Provides
    HomeContract.View provideHomeContractView() {
        return mView;
    }
}
