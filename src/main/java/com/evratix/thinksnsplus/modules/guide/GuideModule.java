/*
 * Hands the launch screen's view to the dependency graph for GuideComponent and the presenter.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {

    private final GuideContract.View mView;

    public GuideModule(GuideContract.View view) {
        mView = view;
    }

    @Provides
    GuideContract.View provideGuideContractView() {
        return mView;
    }
}
