/*
 * Gives a UsersActivity its presenter by passing the activity and the presenter provider to
 * BaseActivityMembersInjector, after refusing a null activity.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersActivity_MembersInjector implements MembersInjector<UsersActivity> {

    private final Provider<UserContainerPresenter> presenterProvider;

    public UsersActivity_MembersInjector(Provider<UserContainerPresenter> presenterProvider) {
        // The non-null check is an assert, so it only runs when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UsersActivity> create(Provider<UserContainerPresenter> presenterProvider) {
        return new UsersActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UsersActivity usersActivity) {
        // A null activity fails before the shared helper is reached.
        if (usersActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(usersActivity, presenterProvider);
    }
}
