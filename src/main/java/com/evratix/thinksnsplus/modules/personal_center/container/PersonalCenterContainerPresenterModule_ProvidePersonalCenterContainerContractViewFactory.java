/*
 * A Factory that returns the container view held by a PersonalCenterContainerPresenterModule. The
 * module is asked on every get call.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCenterContainerPresenterModule_ProvidePersonalCenterContainerContractViewFactory
        implements Factory<PersonalCenterContainerContract.View> {
    private final PersonalCenterContainerPresenterModule module;

    public PersonalCenterContainerPresenterModule_ProvidePersonalCenterContainerContractViewFactory(PersonalCenterContainerPresenterModule module) {
        this.module = module;
    }

    @Override
    public PersonalCenterContainerContract.View get() {
        // A null from the module throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.providePersonalCenterContainerContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalCenterContainerContract.View> create(PersonalCenterContainerPresenterModule module) {
        return new PersonalCenterContainerPresenterModule_ProvidePersonalCenterContainerContractViewFactory(module);
    }
}
