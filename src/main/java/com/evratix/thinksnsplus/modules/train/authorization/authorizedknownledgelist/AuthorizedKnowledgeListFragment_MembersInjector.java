/*
 * Fills the fragment's mAuthorizedKnowledgeListPresenter field from a presenter provider. The
 * component makes one injector through create and calls injectMembers each time inject runs. The
 * static helper sets the same field for callers that hold a fragment and a provider directly.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedKnowledgeListFragment_MembersInjector
    implements MembersInjector<AuthorizedKnowledgeListFragment> {
  private final Provider<AuthorizedKnowledgeListPresenter>
      mAuthorizedKnowledgeListPresenterProvider;

  public AuthorizedKnowledgeListFragment_MembersInjector(
      Provider<AuthorizedKnowledgeListPresenter> mAuthorizedKnowledgeListPresenterProvider) {
    this.mAuthorizedKnowledgeListPresenterProvider = mAuthorizedKnowledgeListPresenterProvider;
  }

  public static MembersInjector<AuthorizedKnowledgeListFragment> create(
      Provider<AuthorizedKnowledgeListPresenter> mAuthorizedKnowledgeListPresenterProvider) {
    return new AuthorizedKnowledgeListFragment_MembersInjector(
        mAuthorizedKnowledgeListPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizedKnowledgeListFragment instance) {
    // Null is rejected with an explicit NullPointerException before the provider is touched, so no
    // presenter is requested for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAuthorizedKnowledgeListPresenter = mAuthorizedKnowledgeListPresenterProvider.get();
  }

  public static void injectMAuthorizedKnowledgeListPresenter(
      AuthorizedKnowledgeListFragment instance,
      Provider<AuthorizedKnowledgeListPresenter> mAuthorizedKnowledgeListPresenterProvider) {
    // This helper has no null check, unlike injectMembers. A null instance fails on the field
    // write, but only after the provider's get() has already run.
    instance.mAuthorizedKnowledgeListPresenter = mAuthorizedKnowledgeListPresenterProvider.get();
  }
}
