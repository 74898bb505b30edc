/*
 * Supplies the step-1 view from the presenter module on each get.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendGoodsPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<SendGoodsContract.View> {
  private final SendGoodsPresenterModule module;

  public SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(
      SendGoodsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendGoodsContract.View get() {
    // A null from the module throws NullPointerException with this message, rather than reaching
    // the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendGoodsContract.View> create(SendGoodsPresenterModule module) {
    return new SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
