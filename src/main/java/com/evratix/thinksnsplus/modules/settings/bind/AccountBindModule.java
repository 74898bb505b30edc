/*
 * Holds the view given at construction and provides it as the binding contract view wherever one
 * is needed.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountBindModule {

    private final AccountBindContract.View mView;

    public AccountBindModule(AccountBindContract.View view) {
        mView = view;
    }

    @Provides
    AccountBindContract.View provideView() {
        return mView;
    }
}
