/*
 * Makes an ActivitiesListPresenter. get builds it with the list view from the view provider, then
 * passes it through the members injector. In DaggerActivitiesListComponent that injector sets the
 * context, the base dynamic repository and the activities repository before the presenter is
 * returned.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivitiesListPresenter_Factory implements Factory<ActivitiesListPresenter> {
  private final MembersInjector<ActivitiesListPresenter> membersInjector;

  private final Provider<ActivitiesListContract.View> rootViewProvider;

  public ActivitiesListPresenter_Factory(
      MembersInjector<ActivitiesListPresenter> membersInjector,
      Provider<ActivitiesListContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ActivitiesListPresenter get() {
    // The view is set in the constructor before any field injection runs. Each call makes a new
    // presenter, and the component wraps this factory in DoubleCheck so that only one is kept.
    return MembersInjectors.injectMembers(membersInjector, new ActivitiesListPresenter(rootViewProvider.get()));
  }

  public static Factory<ActivitiesListPresenter> create(
      MembersInjector<ActivitiesListPresenter> membersInjector,
      Provider<ActivitiesListContract.View> rootViewProvider) {
    return new ActivitiesListPresenter_Factory(membersInjector, rootViewProvider);
  }
}
