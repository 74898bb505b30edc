/*
 * Builds a GoodsOrderPresenter on each get(). The view from rootViewProvider goes into the
 * constructor, then membersInjector fills the presenter's fields and the same instance is
 * returned. Nothing is cached here, so two get() calls give two presenters.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsOrderPresenter_Factory implements Factory<GoodsOrderPresenter> {
  private final MembersInjector<GoodsOrderPresenter> membersInjector;

  private final Provider<GoodsOrderContract.View> rootViewProvider;

  public GoodsOrderPresenter_Factory(
      MembersInjector<GoodsOrderPresenter> membersInjector,
      Provider<GoodsOrderContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsOrderPresenter get() {
    // Field injection follows construction, so the constructor cannot yet use the injected context
    // or repositories.
    return MembersInjectors.injectMembers(membersInjector, new GoodsOrderPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodsOrderPresenter> create(
      MembersInjector<GoodsOrderPresenter> membersInjector,
      Provider<GoodsOrderContract.View> rootViewProvider) {
    return new GoodsOrderPresenter_Factory(membersInjector, rootViewProvider);
  }
}
