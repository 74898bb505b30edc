/*
 * Builds AuthorizedKnowledgeListPresenter instances. get() takes the view from rootViewProvider,
 * passes it to the constructor, and then runs the members injector on the new object before
 * returning it. Because injection comes after construction, the presenter's constructor cannot
 * rely on any injected field.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedKnowledgeListPresenter_Factory
    implements Factory<AuthorizedKnowledgeListPresenter> {
  private final MembersInjector<AuthorizedKnowledgeListPresenter>
      authorizedKnowledgeListPresenterMembersInjector;

  private final Provider<AuthorizedKnowledgeListContract.View> rootViewProvider;

  public AuthorizedKnowledgeListPresenter_Factory(
      MembersInjector<AuthorizedKnowledgeListPresenter> authorizedKnowledgeListPresenterMembersInjector,
      Provider<AuthorizedKnowledgeListContract.View> rootViewProvider) {
    this.authorizedKnowledgeListPresenterMembersInjector =
        authorizedKnowledgeListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AuthorizedKnowledgeListPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so callers receive a
    // fully set-up presenter. This factory caches nothing itself; the component wraps it in
    // DoubleCheck so the presenter is reused.
    return MembersInjectors.injectMembers(
        authorizedKnowledgeListPresenterMembersInjector,
        new AuthorizedKnowledgeListPresenter(rootViewProvider.get()));
  }

  public static Factory<AuthorizedKnowledgeListPresenter> create(
      MembersInjector<AuthorizedKnowledgeListPresenter> authorizedKnowledgeListPresenterMembersInjector,
      Provider<AuthorizedKnowledgeListContract.View> rootViewProvider) {
    return new AuthorizedKnowledgeListPresenter_Factory(
        authorizedKnowledgeListPresenterMembersInjector, rootViewProvider);
  }
}
