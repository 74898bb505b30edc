/*
 * Exposes the company list contract view held by CompanyListPresenterModule to Dagger. Each get()
 * calls the module again and returns its answer unchanged.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<CompanyListContract.View> {
  private final CompanyListPresenterModule module;

  public CompanyListPresenterModule_ProvideContractView$app_releaseFactory(
      CompanyListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompanyListContract.View get() {
    // A null answer throws a NullPointerException with this message instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyListContract.View> create(CompanyListPresenterModule module) {
    return new CompanyListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
