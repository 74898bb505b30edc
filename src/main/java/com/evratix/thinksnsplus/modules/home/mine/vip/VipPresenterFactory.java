/*
 * Dagger factory that makes a new VipPresenter on each get, around the view from the provider. It
 * runs the presenter's member injector on the presenter before returning it. create is a static
 * shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VipPresenterFactory implements Factory<VipPresenter> {
  private final MembersInjector<VipPresenter> vipPresenterMembersInjector;

  private final Provider<VipContract.View> rootViewProvider;

  public VipPresenterFactory(
      MembersInjector<VipPresenter> vipPresenterMembersInjector,
      Provider<VipContract.View> rootViewProvider) {
    // Both null checks are asserts, so they run only when assertions are enabled.
    assert vipPresenterMembersInjector != null;
    this.vipPresenterMembersInjector = vipPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VipPresenter get() {
    // The view provider is read once per presenter, before member injection.
    return MembersInjectors.injectMembers(
        vipPresenterMembersInjector, new VipPresenter(rootViewProvider.get()));
  }

  public static Factory<VipPresenter> create(
      MembersInjector<VipPresenter> vipPresenterMembersInjector,
      Provider<VipContract.View> rootViewProvider) {
    return new VipPresenterFactory(vipPresenterMembersInjector, rootViewProvider);
  }
}
