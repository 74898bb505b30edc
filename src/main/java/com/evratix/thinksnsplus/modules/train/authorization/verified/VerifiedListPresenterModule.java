/*
 * Holds the view passed at construction and supplies it as the VerifiedListContract.View binding;
 * whatever was passed, null included, is returned unchanged.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifiedListPresenterModule {
    private VerifiedListContract.View mView;

    public VerifiedListPresenterModule(VerifiedListContract.View view) {
        mView = view;
    }

    @Provides
    VerifiedListContract.View provideVerifiedListContractView() {
        return mView;
    }

}
