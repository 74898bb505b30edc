package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the goods detail contract view by asking the module on each get. The provides method is
 * not nullable, so a null from the module becomes a NullPointerException with a message.
 * DaggerGoodsDetailContanerComponent uses it as the view provider for the presenter factory.
 */
public final class GoodsDetailContanerPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<GoodsDetailContanerContract.View> {
  private final GoodsDetailContanerPresenterModule module;

  public GoodsDetailContanerPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsDetailContanerPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContanerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsDetailContanerContract.View> create(GoodsDetailContanerPresenterModule module) {
    return new GoodsDetailContanerPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
