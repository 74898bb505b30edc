/*
 * Wraps ReceivedBuyListPresenterModule's view method in Dagger's Factory interface, so a component
 * can supply ReceivedBuyListContract.View through a provider.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivedBuyListPresenterModule_ProvideReceivedBuyListContractViewFactory implements Factory<ReceivedBuyListContract.View> {
  private final ReceivedBuyListPresenterModule module;

  public ReceivedBuyListPresenterModule_ProvideReceivedBuyListContractViewFactory(ReceivedBuyListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReceivedBuyListContract.View get() {
    // Each get() calls the module again and caches nothing. A null view is turned into a
    // NullPointerException here instead of reaching a presenter.
    return Preconditions.checkNotNull(
        module.provideReceivedBuyListContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceivedBuyListContract.View> create(ReceivedBuyListPresenterModule module) {
    return new ReceivedBuyListPresenterModule_ProvideReceivedBuyListContractViewFactory(module);
  }

  /** Proxies {@link ReceivedBuyListPresenterModule#provideReceivedBuyListContractView()}. */
  public static ReceivedBuyListContract.View proxyProvideReceivedBuyListContractView(ReceivedBuyListPresenterModule instance) {
    // Unlike get(), this proxy skips the null check and returns whatever the module returns, null
    // included.
    return instance.provideReceivedBuyListContractView();
  }
}
