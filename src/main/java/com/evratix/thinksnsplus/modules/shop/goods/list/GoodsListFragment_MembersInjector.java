/*
 * Sets a GoodsListFragment's mGoodsListPresenter from a presenter provider.
 * DaggerGoodsListComponent creates it with its cached provider and calls injectMembers from
 * inject().
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GoodsListFragment_MembersInjector implements MembersInjector<GoodsListFragment> {
  private final Provider<GoodsListPresenter> mGoodsListPresenterProvider;

  public GoodsListFragment_MembersInjector(Provider<GoodsListPresenter> mGoodsListPresenterProvider) {
    this.mGoodsListPresenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<GoodsListFragment> create(
      Provider<GoodsListPresenter> mGoodsListPresenterProvider) {
    return new GoodsListFragment_MembersInjector(mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFragment instance) {
    // A null fragment throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-visible field directly, so this class must stay in the fragment's
    // package.
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
  }
}
