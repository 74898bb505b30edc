/*
 * Builds LocationPresenter instances. Each get constructs a new presenter around the view from
 * viewProvider, then runs the members injector on it before returning it. Because the constructor
 * runs first, injected fields are still unset while the constructor executes.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final MembersInjector<LocationPresenter> membersInjector;
  private final Provider<LocationContract.View> viewProvider;

  @Override
  public LocationPresenter get() {
    return createPresenter();
  }

  public LocationPresenter_Factory(
      MembersInjector<LocationPresenter> membersInjector,
      Provider<LocationContract.View> viewProvider) {
    // Both asserts are skipped unless assertions are enabled, so null arguments normally surface
    // only on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * The view is fetched, the presenter is constructed, and its members are filled;
   * MembersInjectors.injectMembers hands back that same instance.
   */
  public LocationPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new LocationPresenter(viewProvider.get()));
  }

  public static Factory<LocationPresenter> create(
      MembersInjector<LocationPresenter> membersInjector,
      Provider<LocationContract.View> viewProvider) {
    return new LocationPresenter_Factory(membersInjector, viewProvider);
  }
}
