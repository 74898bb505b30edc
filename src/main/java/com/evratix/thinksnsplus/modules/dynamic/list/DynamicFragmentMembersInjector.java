/*
 * Gives a DynamicFragment its presenter by writing the fragment's presenter field from a provider;
 * injectMembers checks for null and the static helper does the assignment.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFragmentMembersInjector implements MembersInjector<DynamicFragment> {

    private final Provider<DynamicPresenter> presenterProvider;

    public DynamicFragmentMembersInjector(Provider<DynamicPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DynamicFragment> create(Provider<DynamicPresenter> presenterProvider) {
        return new DynamicFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DynamicFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectFragment(instance, presenterProvider);
    }

    public static void injectFragment(DynamicFragment instance, Provider<DynamicPresenter> presenterProvider) {
        // get is called on every injection; whether it yields a new or a shared presenter depends
        // on the provider, which DynamicComponentImpl wraps in DoubleCheck.
        instance.presenter = presenterProvider.get();
    }
}
