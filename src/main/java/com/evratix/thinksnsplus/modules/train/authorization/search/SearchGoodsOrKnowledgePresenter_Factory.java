/*
 * Builds SearchGoodsOrKnowledgePresenter instances for injection. Each get() takes a view from
 * rootViewProvider, passes it to the presenter constructor, and then runs the members injector
 * over the new object before returning it. create() is a static shorthand for the constructor, so
 * callers can hold the result as a plain Factory.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchGoodsOrKnowledgePresenter_Factory
    implements Factory<SearchGoodsOrKnowledgePresenter> {
  private final MembersInjector<SearchGoodsOrKnowledgePresenter> searchGoodsOrKnowledgePresenterMembersInjector;

  private final Provider<SearchGoodsOrKnowledgeContract.View> rootViewProvider;

  public SearchGoodsOrKnowledgePresenter_Factory(
      MembersInjector<SearchGoodsOrKnowledgePresenter> searchGoodsOrKnowledgePresenterMembersInjector,
      Provider<SearchGoodsOrKnowledgeContract.View> rootViewProvider) {
    this.searchGoodsOrKnowledgePresenterMembersInjector =
        searchGoodsOrKnowledgePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SearchGoodsOrKnowledgePresenter get() {
    // Field injection runs only after the constructor returns, so injected fields are still unset
    // inside the presenter constructor. Nothing is cached here: each call yields a new presenter
    // unless the caller wraps this factory.
    return MembersInjectors.injectMembers(
        searchGoodsOrKnowledgePresenterMembersInjector,
        new SearchGoodsOrKnowledgePresenter(rootViewProvider.get()));
  }

  public static Factory<SearchGoodsOrKnowledgePresenter> create(
      MembersInjector<SearchGoodsOrKnowledgePresenter> searchGoodsOrKnowledgePresenterMembersInjector,
      Provider<SearchGoodsOrKnowledgeContract.View> rootViewProvider) {
    return new SearchGoodsOrKnowledgePresenter_Factory(
        searchGoodsOrKnowledgePresenterMembersInjector, rootViewProvider);
  }
}
