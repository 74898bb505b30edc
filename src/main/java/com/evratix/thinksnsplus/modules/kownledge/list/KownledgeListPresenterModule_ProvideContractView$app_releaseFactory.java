/*
 * Hands out the contract view by asking KownledgeListPresenterModule on each get(), with no
 * caching; a null from the module throws a NullPointerException with this message rather than
 * reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KownledgeListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeListContract.View> {
  private final KownledgeListPresenterModule module;

  public KownledgeListPresenterModule_ProvideContractView$app_releaseFactory(KownledgeListPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module.
   */
  public static Factory<KownledgeListContract.View> create(KownledgeListPresenterModule module) {
    return new KownledgeListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
