/*
 * Sets the presenter field of a UsersContainerFragment directly from its provider, with one
 * provider call per injection.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersContainerFragment_MembersInjector implements MembersInjector<UsersContainerFragment> {
    private final Provider<UserContainerPresenter> presenterProvider;

    public UsersContainerFragment_MembersInjector(Provider<UserContainerPresenter> presenterProvider) {
        // This is an assert, so a null provider is caught only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UsersContainerFragment> create(Provider<UserContainerPresenter> presenterProvider) {
        return new UsersContainerFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UsersContainerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is written directly, so presenter must not be private for this assignment to
        // compile from this class.
        instance.presenter = presenterProvider.get();
    }
}
