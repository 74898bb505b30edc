package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects a GoodsDetailActivity by passing it and the presenter provider to
 * BaseActivityMembersInjector.injectPresenter. A null activity raises a NullPointerException
 * first. In DaggerGoodsDetailContanerComponent this provider is the DoubleCheck-wrapped one, so
 * the same presenter comes back for the life of that component.
 */
public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailContanerPresenter> presenterProvider;

  public GoodsDetailActivity_MembersInjector(Provider<GoodsDetailContanerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsDetailContanerPresenter> presenterProvider) {
    return new GoodsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
