package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the address list's contract view by calling the module on every get. The provides
 * method is not marked nullable, so a null result becomes a NullPointerException with a message.
 * The constructor and create only hold the module.
 */
public final class GoodsAddressListModule_ProvideContractView$app_releaseFactory implements Factory<GoodsAddressListContract.View> {
  private final GoodsAddressListModule module;

  public GoodsAddressListModule_ProvideContractView$app_releaseFactory(GoodsAddressListModule module) {
    this.module = module;
  }

  @Override
  public GoodsAddressListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsAddressListContract.View> create(GoodsAddressListModule module) {
    return new GoodsAddressListModule_ProvideContractView$app_releaseFactory(module);
  }
}
