/*
 * Supplies the GoodsOrderPresenterModule contract view to Dagger. Each get() asks the module again
 * and returns its answer unchanged, so every caller sees the view the module holds.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<GoodsOrderContract.View> {
  private final GoodsOrderPresenterModule module;

  public GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderContract.View get() {
    // A null from the module fails here with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsOrderContract.View> create(GoodsOrderPresenterModule module) {
    return new GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
