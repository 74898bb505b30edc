/*
 * Supplies the fragment passed to the constructor as the contract view; provideView() hands back
 * that same object on every call.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import dagger.Module;
import dagger.Provides;

@Module
public class UserRankListModule {
    private UserRankListContract.View view;

    public UserRankListModule(UserRankListContract.View view) {
        this.view = view;
    }

    @Provides
    UserRankListContract.View provideView() {
        return view;
    }
}
