/*
 * Supplies the KownledgeBuyed contract view by calling KownledgeBuyedPresenterModule on each
 * get(), without caching; a null return throws a NullPointerException carrying this message.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<KownledgeBuyedContract.View> {
  private final KownledgeBuyedPresenterModule module;

  public KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory(
      KownledgeBuyedPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeBuyedContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create just wraps the module; the module is called only when get() runs.
   */
  public static Factory<KownledgeBuyedContract.View> create(KownledgeBuyedPresenterModule module) {
    return new KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
