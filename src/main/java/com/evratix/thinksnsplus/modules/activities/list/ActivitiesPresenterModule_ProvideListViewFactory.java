/*
 * Supplies ActivitiesListContract.View by calling the module's provideListView on every get.
 * ActivitiesListFragment.onCreate builds that module with the fragment itself.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesPresenterModule_ProvideListViewFactory
    implements Factory<ActivitiesListContract.View> {
  private final ActivitiesPresenterModule module;

  public ActivitiesPresenterModule_ProvideListViewFactory(
      ActivitiesPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesListContract.View get() {
    // A null view from the module throws NullPointerException here, so the presenter constructor
    // never receives a null view.
    return Preconditions.checkNotNull(
        module.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivitiesListContract.View> create(ActivitiesPresenterModule module) {
    return new ActivitiesPresenterModule_ProvideListViewFactory(module);
  }
}
