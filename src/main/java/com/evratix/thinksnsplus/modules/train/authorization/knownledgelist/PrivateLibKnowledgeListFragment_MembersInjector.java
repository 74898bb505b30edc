/*
 * Assigns the fragment's presenter field from one provider. injectMembers does this after a null
 * check, while the static method does the same assignment without one.
 */
package com.evratix.thinksnsplus.modules.train.authorization.knownledgelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateLibKnowledgeListFragment_MembersInjector implements MembersInjector<PrivateLibKnowledgeListFragment> {
  private final Provider<PrivateLibKnowledgeListPresenter> mPrivateLibKnowledgeListPresenterProvider;

  public PrivateLibKnowledgeListFragment_MembersInjector(
      Provider<PrivateLibKnowledgeListPresenter> mPrivateLibKnowledgeListPresenterProvider) {
    this.mPrivateLibKnowledgeListPresenterProvider = mPrivateLibKnowledgeListPresenterProvider;
  }

  public static MembersInjector<PrivateLibKnowledgeListFragment> create(
      Provider<PrivateLibKnowledgeListPresenter> mPrivateLibKnowledgeListPresenterProvider) {
    return new PrivateLibKnowledgeListFragment_MembersInjector(
        mPrivateLibKnowledgeListPresenterProvider);
  }

  @Override
  public void injectMembers(PrivateLibKnowledgeListFragment instance) {
    // Throws before the provider is touched, so no cached presenter gets created for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever the provider returns is stored. With the component's cached provider, that is the
    // same presenter on every call.
    instance.mPrivateLibKnowledgeListPresenter =
        mPrivateLibKnowledgeListPresenterProvider.get();
  }

  public static void injectMPrivateLibKnowledgeListPresenter(
      PrivateLibKnowledgeListFragment instance,
      Provider<PrivateLibKnowledgeListPresenter> mPrivateLibKnowledgeListPresenterProvider) {
    instance.mPrivateLibKnowledgeListPresenter = mPrivateLibKnowledgeListPresenterProvider.get();
  }
}
