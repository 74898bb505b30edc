/*
 * Adapts the module's provide method to a Factory the component can chain; each get calls the
 * module and checks the result.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchGoodsOrKnowledgeModule_ProvideSearchGoodsOrKnowledgeContractViewFactory
    implements Factory<SearchGoodsOrKnowledgeContract.View> {
  private final SearchGoodsOrKnowledgeModule module;

  public SearchGoodsOrKnowledgeModule_ProvideSearchGoodsOrKnowledgeContractViewFactory(
      SearchGoodsOrKnowledgeModule module) {
    this.module = module;
  }

  @Override
  public SearchGoodsOrKnowledgeContract.View get() {
    // A module built with a null view is accepted at construction but fails here with
    // NullPointerException on the first get.
    return Preconditions.checkNotNull(
        module.provideSearchGoodsOrKnowledgeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module; nothing on it is called until get.
   */
  public static Factory<SearchGoodsOrKnowledgeContract.View>
      create(SearchGoodsOrKnowledgeModule module) {
    return new SearchGoodsOrKnowledgeModule_ProvideSearchGoodsOrKnowledgeContractViewFactory(module);
  }

  /** Proxies {@link SearchGoodsOrKnowledgeModule#provideSearchGoodsOrKnowledgeContractView()}. */
  public static SearchGoodsOrKnowledgeContract.View proxyProvideSearchGoodsOrKnowledgeContractView(
      SearchGoodsOrKnowledgeModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideSearchGoodsOrKnowledgeContractView();
  }
}
