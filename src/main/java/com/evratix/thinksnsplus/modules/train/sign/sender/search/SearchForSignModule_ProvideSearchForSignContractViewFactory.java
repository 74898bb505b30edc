/*
 * Supplies the search-for-sign view from a SearchForSignModule to Dagger. It has two paths: the
 * Factory get() path, which rejects a null view, and the static proxy, which calls the module
 * directly without that check.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchForSignModule_ProvideSearchForSignContractViewFactory implements Factory<SearchForSignContract.View> {
  private final SearchForSignModule module;

  public SearchForSignModule_ProvideSearchForSignContractViewFactory(SearchForSignModule module) {
    this.module = module;
  }

  @Override
  public SearchForSignContract.View get() {  
    // A null from the module becomes a NullPointerException here, so every caller of get() can
    // rely on getting a non-null view.
    return Preconditions.checkNotNull(
        module.provideSearchForSignContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchForSignContract.View> create(SearchForSignModule module) {  
    return new SearchForSignModule_ProvideSearchForSignContractViewFactory(module);
  }

  /**
   * Proxies {@link SearchForSignModule#provideSearchForSignContractView()}.
   */
  public static SearchForSignContract.View proxyProvideSearchForSignContractView(SearchForSignModule instance) {
    return instance.provideSearchForSignContractView();
  }
}
