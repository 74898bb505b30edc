/*
 * Builds a new area list presenter on each get with the view from its provider, then runs the
 * members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AreaListPresenter_Factory implements Factory<AreaListPresenter> {
  private final MembersInjector<AreaListPresenter> membersInjector;

  private final Provider<AreaListContract.View> rootViewProvider;

  public AreaListPresenter_Factory(
      MembersInjector<AreaListPresenter> membersInjector,
      Provider<AreaListContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AreaListPresenter get() {
    // The constructor runs first so the root view is in place. MembersInjectors.injectMembers then
    // fills the inherited context and base fields and returns the same instance.
    return MembersInjectors.injectMembers(membersInjector, new AreaListPresenter(rootViewProvider.get()));
  }

  public static Factory<AreaListPresenter> create(
      MembersInjector<AreaListPresenter> membersInjector,
      Provider<AreaListContract.View> rootViewProvider) {
    return new AreaListPresenter_Factory(membersInjector, rootViewProvider);
  }
}
