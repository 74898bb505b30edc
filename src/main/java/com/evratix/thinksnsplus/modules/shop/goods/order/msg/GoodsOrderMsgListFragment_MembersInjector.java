/*
 * Sets a GoodsOrderMsgListFragment's injected presenter from a Provider. injectMembers rejects a
 * null fragment with a NullPointerException, then takes the presenter from the provider. The list
 * component passes its DoubleCheck provider, so injecting again on one component gives the same
 * presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GoodsOrderMsgListFragment_MembersInjector implements MembersInjector<GoodsOrderMsgListFragment> {
  private final Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider;

  public GoodsOrderMsgListFragment_MembersInjector(Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider) {
    this.mGoodsOrderMsgListPresenterProvider = mGoodsOrderMsgListPresenterProvider;
  }

  public static MembersInjector<GoodsOrderMsgListFragment> create(
      Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider) {
    return new GoodsOrderMsgListFragment_MembersInjector(mGoodsOrderMsgListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderMsgListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGoodsOrderMsgListPresenter = mGoodsOrderMsgListPresenterProvider.get();
  }
}
