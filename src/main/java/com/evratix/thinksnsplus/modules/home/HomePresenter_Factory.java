/*
 * Makes a new HomePresenter on each get. The view from the provider goes to the constructor, and
 * the members injector then sets the presenter's injected fields. The static create wraps both
 * inputs in a factory.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<HomeContract.View> rootViewProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.View> rootViewProvider) {
    // Plain asserts: they only run when the JVM has assertions enabled.
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(rootViewProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.View> rootViewProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, rootViewProvider);
  }
}
