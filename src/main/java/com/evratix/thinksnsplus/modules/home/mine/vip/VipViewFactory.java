/*
 * Dagger factory that hands out the view held by VipPresenterModule. get asks the module on each
 * call and throws NullPointerException with the given message when it returns null.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipViewFactory implements Factory<VipContract.View> {
  private final VipPresenterModule module;

  public VipViewFactory(VipPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VipContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipContract.View> create(VipPresenterModule module) {
    return new VipViewFactory(module);
  }
}
