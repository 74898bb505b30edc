/*
 * Hands the view given to the constructor to the dependency graph, so every request for a
 * UsersContainerContract.View gets that same instance.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.Module;
import dagger.Provides;

@Module
public class UsersContainerModule {
    private final UsersContainerContract.View mView;

    public UsersContainerModule(UsersContainerContract.View view) {
        mView = view;
    }

    @Provides
    UsersContainerContract.View provideUsersContainerContractView() {
        return mView;
    }
}
