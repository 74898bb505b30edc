/*
 * Dagger factory for the order list's contract view. Each get asks the module for the view it was
 * built with. A null result fails with a NullPointerException, because the provides method is not
 * marked @Nullable.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<KownOrderMsgListContract.View> {
  private final KownOrderMsgListPresenterModule module;

  public KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(
      KownOrderMsgListPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownOrderMsgListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KownOrderMsgListContract.View> create(KownOrderMsgListPresenterModule module) {
    return new KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
