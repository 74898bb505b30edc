package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a GoodsDetailContanerPresenter on each get. It constructs the presenter with the view
 * from rootViewProvider, then runs the members injector on it. The context, dynamic repository and
 * shop repository are therefore set before the presenter is returned. The component wraps this
 * factory in DoubleCheck, which keeps the first presenter built.
 */
public final class GoodsDetailContanerPresenter_Factory implements Factory<GoodsDetailContanerPresenter> {
  private final MembersInjector<GoodsDetailContanerPresenter> membersInjector;

  private final Provider<GoodsDetailContanerContract.View> rootViewProvider;

  public GoodsDetailContanerPresenter_Factory(
      MembersInjector<GoodsDetailContanerPresenter> membersInjector,
      Provider<GoodsDetailContanerContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsDetailContanerPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new GoodsDetailContanerPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodsDetailContanerPresenter> create(
      MembersInjector<GoodsDetailContanerPresenter> membersInjector,
      Provider<GoodsDetailContanerContract.View> rootViewProvider) {
    return new GoodsDetailContanerPresenter_Factory(membersInjector, rootViewProvider);
  }
}
