/*
 * Assigns a search fragment's presenter field from a provider; create wraps the provider, and each
 * injectMembers call pulls one presenter from it, which the component's DoubleCheck makes the same
 * instance.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodsOrKnowledgeFragment_MembersInjector implements MembersInjector<SearchGoodsOrKnowledgeFragment> {
  private final Provider<SearchGoodsOrKnowledgePresenter> searchGoodsOrKnowledgePresenterProvider;

  public SearchGoodsOrKnowledgeFragment_MembersInjector(Provider<SearchGoodsOrKnowledgePresenter> searchGoodsOrKnowledgePresenterProvider) {
    this.searchGoodsOrKnowledgePresenterProvider = searchGoodsOrKnowledgePresenterProvider;
  }

  public static MembersInjector<SearchGoodsOrKnowledgeFragment> create(Provider<SearchGoodsOrKnowledgePresenter> searchGoodsOrKnowledgePresenterProvider) {
    return new SearchGoodsOrKnowledgeFragment_MembersInjector(searchGoodsOrKnowledgePresenterProvider);
  }

  @Override
  public void injectMembers(SearchGoodsOrKnowledgeFragment instance) {
    // Rejects a null fragment with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchGoodsOrKnowledgePresenter = searchGoodsOrKnowledgePresenterProvider.get();
  }

  /**
   * Static variant that sets the field from any given provider; it has no null check, so a null
   * instance fails on the field write instead.
   */
  public static void injectSearchGoodsOrKnowledgePresenter(SearchGoodsOrKnowledgeFragment instance, Provider<SearchGoodsOrKnowledgePresenter> searchGoodsOrKnowledgePresenterProvider) {
    instance.searchGoodsOrKnowledgePresenter = searchGoodsOrKnowledgePresenterProvider.get();
  }
}
