package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new GoodsAddressListPresenter on each get. It takes the contract view from
 * rootViewProvider and hands it to the presenter's constructor. It then runs the members injector
 * on the new presenter, so its context and dynamic repository are set before it is returned.
 * Nothing is kept between calls here. The constructor and create only store both arguments.
 */
public final class GoodsAddressListPresenter_Factory implements Factory<GoodsAddressListPresenter> {
  private final MembersInjector<GoodsAddressListPresenter> goodsAddressListPresenterMembersInjector;

  private final Provider<GoodsAddressListContract.View> rootViewProvider;

  public GoodsAddressListPresenter_Factory(
      MembersInjector<GoodsAddressListPresenter> goodsAddressListPresenterMembersInjector,
      Provider<GoodsAddressListContract.View> rootViewProvider) {
    this.goodsAddressListPresenterMembersInjector = goodsAddressListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsAddressListPresenter get() {
    return MembersInjectors.injectMembers(
        goodsAddressListPresenterMembersInjector, new GoodsAddressListPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodsAddressListPresenter> create(
      MembersInjector<GoodsAddressListPresenter> goodsAddressListPresenterMembersInjector,
      Provider<GoodsAddressListContract.View> rootViewProvider) {
    return new GoodsAddressListPresenter_Factory(goodsAddressListPresenterMembersInjector, rootViewProvider);
  }
}
