/*
 * Puts a VipActivity's presenter into its base activity's presenter field, taking it from the
 * given provider. create is a static shortcut for the constructor. A null activity is refused with
 * NullPointerException before the provider is touched.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipActivityMembersInjector implements MembersInjector<VipActivity> {
    private final Provider<VipPresenter> presenterProvider;

    public VipActivityMembersInjector(Provider<VipPresenter> presenterProvider) {
        // This check is an assert, so it runs only when assertions are enabled; otherwise a null
        // provider is kept.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VipActivity> create(
            Provider<VipPresenter> presenterProvider) {
        return new VipActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VipActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter goes into the field declared by the base activity, taken from the scoped
        // provider.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
