/*
 * Supplies the view given to its constructor, which the fragment passes as itself, as the contract
 * view the presenter is built with.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchGoodsOrKnowledgeModule {
  private final SearchGoodsOrKnowledgeContract.View mView;

  public SearchGoodsOrKnowledgeModule(SearchGoodsOrKnowledgeContract.View view) {
    mView = view;
  }

  @Provides
  SearchGoodsOrKnowledgeContract.View provideSearchGoodsOrKnowledgeContractView() {
    return mView;
  }

}
