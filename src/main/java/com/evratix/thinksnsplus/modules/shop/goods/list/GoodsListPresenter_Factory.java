/*
 * Creates GoodsListPresenter instances. get() builds a new presenter around the provided view,
 * runs the members injector on it and returns it. It does no caching itself;
 * DaggerGoodsListComponent adds caching by wrapping it in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  private final MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector;

  private final Provider<GoodsListContract.View> rootViewProvider;

  public GoodsListPresenter_Factory(
      MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector,
      Provider<GoodsListContract.View> rootViewProvider) {
    this.goodsListPresenterMembersInjector = goodsListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // Construction comes before injection, so the presenter's constructor runs before its
    // repositories and DAOs are set.
    return MembersInjectors.injectMembers(
        goodsListPresenterMembersInjector, new GoodsListPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodsListPresenter> create(
      MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector,
      Provider<GoodsListContract.View> rootViewProvider) {
    return new GoodsListPresenter_Factory(goodsListPresenterMembersInjector, rootViewProvider);
  }
}
