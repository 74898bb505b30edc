/*
 * Supplies the list's contract view from GoodsOrderMsgListPresenterModule, which the fragment
 * builds with itself. get calls the module each time without caching. A null result throws a
 * NullPointerException with the message given.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<GoodsOrderMsgListContract.View> {
  private final GoodsOrderMsgListPresenterModule module;

  public GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsOrderMsgListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderMsgListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsOrderMsgListContract.View> create(GoodsOrderMsgListPresenterModule module) {
    return new GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
