/*
 * Fills a HomeActivity's presenter from a Provider of HomePresenter by handing the activity and
 * provider to the shared base-activity injector; create is the factory the component calls to
 * build one.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<HomePresenter> presenterProvider;

    public HomeActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeActivity> create(
            Provider<HomePresenter> presenterProvider) {
        return new HomeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // A null activity fails here with a message naming the cause, before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
