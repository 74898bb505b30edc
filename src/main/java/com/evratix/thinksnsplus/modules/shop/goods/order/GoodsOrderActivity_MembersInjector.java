/*
 * Hands a GoodsOrderActivity its presenter. It passes the provider itself, not a presenter, to
 * BaseActivityMembersInjector.injectPresenter. DaggerGoodsOrderComponent creates it with its
 * cached presenter provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GoodsOrderActivity_MembersInjector implements MembersInjector<GoodsOrderActivity> {
  private final Provider<GoodsOrderPresenter> presenterProvider;

  public GoodsOrderActivity_MembersInjector(Provider<GoodsOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsOrderActivity> create(
      Provider<GoodsOrderPresenter> presenterProvider) {
    return new GoodsOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderActivity instance) {
    // A null activity throws NullPointerException before the presenter provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
