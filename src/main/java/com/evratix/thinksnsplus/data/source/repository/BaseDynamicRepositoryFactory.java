/*
 * Builds a BaseDynamicRepository from the ServiceManager its provider returns, with no members
 * injection step, since the constructor is its only injection point. Each get() returns a new
 * repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseDynamicRepositoryFactory implements Factory<BaseDynamicRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseDynamicRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    // Rejects a null provider only when assertions are enabled.
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseDynamicRepository get() {
    return new BaseDynamicRepository(serviceManagerProvider.get());
  }

  public static Factory<BaseDynamicRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new BaseDynamicRepositoryFactory(serviceManagerProvider);
  }
}
