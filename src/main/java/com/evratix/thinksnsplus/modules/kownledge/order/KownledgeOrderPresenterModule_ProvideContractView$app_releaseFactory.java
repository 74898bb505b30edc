/*
 * Dagger factory for the order screen's contract view. Each get asks the module for the view it
 * was built with. A null result fails with a NullPointerException, because the provides method is
 * not marked @Nullable.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<KownledgeOrderContract.View> {
  private final KownledgeOrderPresenterModule module;

  public KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory(
      KownledgeOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KownledgeOrderContract.View> create(KownledgeOrderPresenterModule module) {
    return new KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
