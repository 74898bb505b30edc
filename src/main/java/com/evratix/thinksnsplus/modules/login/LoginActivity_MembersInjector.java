/*
 * Gives a LoginActivity its presenter by passing the presenter provider to the shared
 * base-activity injection helper.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector {
    private final Provider<LoginPresenter> presenterProvider;

    @Override
    public void injectMembers(Object in) {
        // The cast is unchecked, so passing anything but a LoginActivity throws
        // ClassCastException.
        injectLoginActivity((LoginActivity) in);
    }

    public LoginActivity_MembersInjector(
            Provider<LoginPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<LoginPresenter> presenterProvider) {
        return new LoginActivity_MembersInjector(presenterProvider);
    }

    public void injectLoginActivity(LoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A null activity has already failed above. The provider itself, not a presenter instance,
        // is passed to BaseActivityMembersInjector.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
