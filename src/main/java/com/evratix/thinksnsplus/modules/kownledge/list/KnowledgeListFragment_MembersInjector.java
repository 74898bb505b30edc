/*
 * Gives a KnowledgeListFragment its presenter: injectMembers refuses a null fragment, then writes
 * whatever the presenter provider returns straight into mKownledgeListPresenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class KnowledgeListFragment_MembersInjector implements MembersInjector<KnowledgeListFragment> {
  private final Provider<KownledgeListPresenter> mKownledgeListPresenterProvider;

  public KnowledgeListFragment_MembersInjector(Provider<KownledgeListPresenter> mKownledgeListPresenterProvider) {
    this.mKownledgeListPresenterProvider = mKownledgeListPresenterProvider;
  }

  public static MembersInjector<KnowledgeListFragment> create(
      Provider<KownledgeListPresenter> mKownledgeListPresenterProvider) {
    return new KnowledgeListFragment_MembersInjector(mKownledgeListPresenterProvider);
  }

  @Override
  public void injectMembers(KnowledgeListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the DoubleCheck provider from the list component, every fragment injected by that
    // component receives the same presenter.
    instance.mKownledgeListPresenter = mKownledgeListPresenterProvider.get();
  }
}
