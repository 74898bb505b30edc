/*
 * Supplies the area list contract view on each get through the module. It throws a
 * NullPointerException with a message if the module returns null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaListModule_ProvideContractView$app_releaseFactory
    implements Factory<AreaListContract.View> {
  private final AreaListModule module;

  public AreaListModule_ProvideContractView$app_releaseFactory(
      AreaListModule module) {
    // Unlike the binding factory, this one does not check for a null module; a null module fails
    // only when get runs.
    this.module = module;
  }

  @Override
  public AreaListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AreaListContract.View> create(AreaListModule module) {
    return new AreaListModule_ProvideContractView$app_releaseFactory(module);
  }
}
