/*
 * Supplies the edit form's view to the dependency graph, so UserInfoPresenter receives it in its
 * constructor.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoPresenterModule {

    private final UserInfoContract.View mView;

    public UserInfoPresenterModule(UserInfoContract.View view) {
        mView = view;
    }

    @Provides
    UserInfoContract.View provideView() {
        return mView;
    }
}
