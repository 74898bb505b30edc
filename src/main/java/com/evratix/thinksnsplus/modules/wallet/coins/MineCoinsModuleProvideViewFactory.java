/*
 * Wraps MineCoinsModule.provideView as a provider. get asks the module again on every call and
 * throws NullPointerException if the result is null. proxyProvideView calls the module directly,
 * without that null check.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCoinsModuleProvideViewFactory implements Factory<MineIntegrationContract.View> {
  private final MineCoinsModule module;

  public MineCoinsModuleProvideViewFactory(MineCoinsModule module) {
    // The assert checks the module only when assertions are enabled; otherwise a null module shows
    // up later, at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public MineIntegrationContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineIntegrationContract.View> create(MineCoinsModule module) {
    return new MineCoinsModuleProvideViewFactory(module);
  }

  /** Proxies {@link MineCoinsModule#provideView()}. */
  public static MineIntegrationContract.View proxyProvideView(MineCoinsModule instance) {
    return instance.provideView();
  }
}
