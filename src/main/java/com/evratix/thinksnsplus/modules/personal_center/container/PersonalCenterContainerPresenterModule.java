/*
 * Holds the container's view and provides it for injection; the factory that reads it rejects a
 * null one.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalCenterContainerPresenterModule {
    private final PersonalCenterContainerContract.View mView;

    public PersonalCenterContainerPresenterModule(PersonalCenterContainerContract.View view) {
        mView = view;
    }

    @Provides
    PersonalCenterContainerContract.View providePersonalCenterContainerContractView() {
        return mView;
    }
}
