/*
 * Wraps the module's provideContractView so the detail component can hand the view to the
 * presenter factory as a Provider.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KownledgeDetailContanerPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<KownledgeDetailContanerContract.View> {
  private final KownledgeDetailContanerPresenterModule module;

  public KownledgeDetailContanerPresenterModule_ProvideContractView$app_releaseFactory(
      KownledgeDetailContanerPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeDetailContanerContract.View get() {
    // Each call asks the module anew and keeps nothing. A null throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; DaggerKownledgeDetailContanerComponent calls it with the module
   * from its Builder.
   */
  public static Factory<KownledgeDetailContanerContract.View> create(KownledgeDetailContanerPresenterModule module) {
    return new KownledgeDetailContanerPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
