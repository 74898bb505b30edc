/*
 * Dagger module that holds the view it was built with and hands that same instance to anything
 * needing a SignContract.View.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import dagger.Module;
import dagger.Provides;

@Module
public class SignPresenterModule {

    private SignContract.View mView;

    public SignPresenterModule(SignContract.View view) {
        mView = view;
    }

    @Provides
    SignContract.View provideSignContractView() {
        return mView;
    }
}
