package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects a GoodsAddressListFragment. Each injectMembers call first rejects a null fragment with a
 * NullPointerException. It then sets the fragment's mGoodsListPresenter field from the provider,
 * which is asked again on every call. The constructor and the static create only store that
 * provider.
 */
public final class GoodsAddressListFragment_MembersInjector implements MembersInjector<GoodsAddressListFragment> {
  private final Provider<GoodsAddressListPresenter> mGoodsAddressListPresenterProvider;

  public GoodsAddressListFragment_MembersInjector(Provider<GoodsAddressListPresenter> mGoodsAddressListPresenterProvider) {
    this.mGoodsAddressListPresenterProvider = mGoodsAddressListPresenterProvider;
  }

  public static MembersInjector<GoodsAddressListFragment> create(
      Provider<GoodsAddressListPresenter> mGoodsAddressListPresenterProvider) {
    return new GoodsAddressListFragment_MembersInjector(mGoodsAddressListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsAddressListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGoodsListPresenter = mGoodsAddressListPresenterProvider.get();
  }
}
