/*
 * Dagger factory that hands out the view held by an AllPresenterModule. get() calls
 * provideContractView each time and throws a NullPointerException with a message if the module
 * holds null, so a module built with a null view fails only when the presenter is created.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllPresenterModule_ProvideContractViewFactory implements Factory<AllContract.View> {
  private final AllPresenterModule module;

  public AllPresenterModule_ProvideContractViewFactory(AllPresenterModule module) {
    this.module = module;
  }

  @Override
  public AllContract.View get() {
    return Preconditions.checkNotNull(module.provideContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllContract.View> create(AllPresenterModule module) {

    return new AllPresenterModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link AllPresenterModule#provideContractView()}. */
  public static AllContract.View proxyProvideContractView(AllPresenterModule instance) {
    return instance.provideContractView();
  }
}
