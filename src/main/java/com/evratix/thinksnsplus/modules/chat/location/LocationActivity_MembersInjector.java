/*
 * Injects a LocationPresenter into a LocationActivity by handing the presenter provider to
 * BaseActivityMembersInjector.injectPresenter. The provider comes from LocationComponentImpl.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<LocationPresenter> presenterProvider;

  public LocationActivity_MembersInjector(Provider<LocationPresenter> presenterProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider goes unnoticed until
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationActivity> create(
      Provider<LocationPresenter> presenterProvider) {
    return new LocationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    // A null activity fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
