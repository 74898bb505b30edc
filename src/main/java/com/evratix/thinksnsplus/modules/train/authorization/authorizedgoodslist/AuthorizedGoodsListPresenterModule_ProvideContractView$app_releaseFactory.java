/*
 * Gets the contract view from the module on each call to get. If the module returns null,
 * checkNotNull throws NullPointerException with the given message instead of passing null on to
 * the presenter.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizedGoodsListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AuthorizedGoodsListContract.View> {
  private final AuthorizedGoodsListPresenterModule module;

  public AuthorizedGoodsListPresenterModule_ProvideContractView$app_releaseFactory(AuthorizedGoodsListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AuthorizedGoodsListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module in a new factory.
   */
  public static Factory<AuthorizedGoodsListContract.View> create(AuthorizedGoodsListPresenterModule module) {
    return new AuthorizedGoodsListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
