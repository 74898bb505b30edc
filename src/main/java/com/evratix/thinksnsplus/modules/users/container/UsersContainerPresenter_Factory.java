/*
 * Creates a UserContainerPresenter on each get(). It takes a view from viewProvider, constructs
 * the presenter with it, and runs the members injector on the new object before handing it back.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UsersContainerPresenter_Factory implements Factory<UserContainerPresenter> {
    private final MembersInjector<UserContainerPresenter> membersInjector;

    private final Provider<UsersContainerContract.View> viewProvider;

    public UsersContainerPresenter_Factory(MembersInjector<UserContainerPresenter> membersInjector, Provider<UsersContainerContract.View> viewProvider) {
        // These checks are asserts and run only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public UserContainerPresenter get() {
        return newUsersContainerPresenter();
    }

    public UserContainerPresenter newUsersContainerPresenter() {
        // The view is resolved and passed to the constructor before injection runs. The
        // constructor can therefore use the view but not any injected field.
        return MembersInjectors.injectMembers(membersInjector, new UserContainerPresenter(viewProvider.get()));
    }

    public static Factory<UserContainerPresenter> create(MembersInjector<UserContainerPresenter> membersInjector, Provider<UsersContainerContract.View> viewProvider) {
        return new UsersContainerPresenter_Factory(membersInjector, viewProvider);
    }

}
