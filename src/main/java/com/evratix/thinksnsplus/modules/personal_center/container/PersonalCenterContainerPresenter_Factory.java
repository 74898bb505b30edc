/*
 * A Factory for PersonalCenterContainerPresenter. Each get call constructs a new presenter with
 * the view from rootViewProvider. The members injector then fills its fields, and the filled
 * instance is returned.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalCenterContainerPresenter_Factory implements Factory<PersonalCenterContainerPresenter> {
    private final MembersInjector<PersonalCenterContainerPresenter> personalCenterContainerPresenterMembersInjector;
    /**
     * Read again on every get call, so each presenter receives whatever view the provider returns
     * at that time.
     */
    private final Provider<PersonalCenterContainerContract.View> rootViewProvider;

    public PersonalCenterContainerPresenter_Factory(MembersInjector<PersonalCenterContainerPresenter> personalCenterContainerPresenterMembersInjector,
                                                    Provider<PersonalCenterContainerContract.View> rootViewProvider) {
        this.personalCenterContainerPresenterMembersInjector = personalCenterContainerPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PersonalCenterContainerPresenter get() {
        // The constructor runs first and member injection after it, so injected fields are not yet
        // set during the constructor.
        return MembersInjectors.injectMembers(personalCenterContainerPresenterMembersInjector,
                new PersonalCenterContainerPresenter(rootViewProvider.get()));
    }

    public static Factory<PersonalCenterContainerPresenter> create(
            MembersInjector<PersonalCenterContainerPresenter> personalCenterContainerPresenterMembersInjector,
            Provider<PersonalCenterContainerContract.View> rootViewProvider) {
        return new PersonalCenterContainerPresenter_Factory(personalCenterContainerPresenterMembersInjector, rootViewProvider);
    }
}
