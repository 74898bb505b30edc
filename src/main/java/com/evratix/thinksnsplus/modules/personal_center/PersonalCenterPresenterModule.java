/*
 * Supplies the PersonalCenterContract.View given at construction to DaggerPersonalCenterComponent,
 * which rejects a null one.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalCenterPresenterModule {
    private final PersonalCenterContract.View mView;

    public PersonalCenterPresenterModule(PersonalCenterContract.View view) {
        mView = view;
    }

    @Provides
    PersonalCenterContract.View providePersonalCenterContractView() {
        return mView;
    }
}
