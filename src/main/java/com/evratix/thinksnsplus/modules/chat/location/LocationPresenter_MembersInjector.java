/*
 * Fills the fields of an already constructed LocationPresenter. LocationPresenter_Factory calls it
 * right after construction, with providers wired by LocationComponentImpl. The Application
 * provider gives the context, BasePresenterInjector handles context and method injection, and
 * DynamicRepositoryInjector sets the BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPresenter_MembersInjector implements MembersInjector<LocationPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public LocationPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<LocationPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new LocationPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationPresenter instance) {
    // A null presenter fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three steps run in this fixed order: context, then injectMethods, then the repository.
    // As a result, the repository is the last member set.
    BasePresenterInjector.injectContext(
        instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // The provider is asked for a repository at this point, once for each presenter being
    // injected.
    DynamicRepositoryInjector.injectMBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider);
  }
}
