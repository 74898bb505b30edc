/*
 * Factory that supplies the contract view by calling the module's provider method. get rejects a
 * null result with a NullPointerException carrying the given message. The static proxy calls the
 * same method without that null check.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MotifyMainPresenterModule_ProvideContractViewFactory implements Factory<MotifyMainContract.View> {
  private final MotifyMainPresenterModule module;

  public MotifyMainPresenterModule_ProvideContractViewFactory(MotifyMainPresenterModule module) {
    this.module = module;
  }

  @Override
  public MotifyMainContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; provideContractView runs again on each get call.
   */
  public static Factory<MotifyMainContract.View> create(MotifyMainPresenterModule module) {
    return new MotifyMainPresenterModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link MotifyMainPresenterModule#provideContractView()}. */
  public static MotifyMainContract.View proxyProvideContractView(MotifyMainPresenterModule instance) {
    return instance.provideContractView();
  }
}
