/*
 * Sets the lateinit mActivitiesListPresenter of ActivitiesListFragment from a provider, and the
 * component's inject runs it from the fragment's onCreate. The constructor does not check the
 * provider, so a null provider only fails when injectMembers calls get.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivitiesListFragment_MembersInjector implements MembersInjector<ActivitiesListFragment> {
  private final Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider;

  public ActivitiesListFragment_MembersInjector(Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    this.mActivitiesListPresenterProvider = mActivitiesListPresenterProvider;
  }

  public static MembersInjector<ActivitiesListFragment> create(
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    return new ActivitiesListFragment_MembersInjector(mActivitiesListPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitiesListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // In DaggerActivitiesListComponent this provider is the DoubleCheck one. This get is therefore
    // what builds the presenter the first time.
    instance.mActivitiesListPresenter = mActivitiesListPresenterProvider.get();
  }
}
