/*
 * Dagger members injector that fills a ServiceRepository's mContext field from an Application
 * provider, after the object already exists.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a ServiceRepository's application, in the form the generated injectors take.
 */
public final class ApplicationRepository_Factory implements MembersInjector<ServiceRepository> {
  private final Provider<Application> applicationProvider;

  public ApplicationRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ServiceRepository instance) {
    // The provider is asked on every call. The field is written directly, so mContext must stay
    // visible to this package.
    instance.mContext = applicationProvider.get();
  }

  public static MembersInjector<ServiceRepository> create(Provider<Application> applicationProvider) {
    return new ApplicationRepository_Factory(applicationProvider);
  }
}
