/*
 * Dagger-style factory for ActivitiesRepository: create wraps a ServiceManager provider, and get
 * builds a repository from it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivitiesRepositoryFactory implements Factory<ActivitiesRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ActivitiesRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ActivitiesRepository get() {
    // Each call asks the provider again and returns a new repository, which reads the activities
    // client from that ServiceManager at construction.
    return new ActivitiesRepository(serviceManagerProvider.get());
  }

  public static Factory<ActivitiesRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new ActivitiesRepositoryFactory(serviceManagerProvider);
  }
}
