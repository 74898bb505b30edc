/*
 * Hands Dagger the logistics contract view held by LogisticListPresenterModule. Each get() asks
 * the module again and returns its answer unchanged.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<LogisticListContract.View> {
  private final LogisticListPresenterModule module;

  public LogisticListPresenterModule_ProvideContractView$app_releaseFactory(
      LogisticListPresenterModule module) {
    this.module = module;
  }

  @Override
  public LogisticListContract.View get() {
    // A null answer throws a NullPointerException with this message before any presenter is
    // constructed with it.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogisticListContract.View> create(LogisticListPresenterModule module) {
    return new LogisticListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
