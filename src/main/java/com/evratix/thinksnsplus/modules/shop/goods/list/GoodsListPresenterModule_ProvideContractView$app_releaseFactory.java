/*
 * Turns GoodsListPresenterModule into a provider of the contract view. Each get() asks the module
 * again, and a null result throws NullPointerException instead of reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsListContract.View> {
  private final GoodsListPresenterModule module;

  public GoodsListPresenterModule_ProvideContractView$app_releaseFactory(GoodsListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsListContract.View> create(GoodsListPresenterModule module) {
    return new GoodsListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
