/*
 * Builds a DynamicRepository, the subclass of BaseDynamicRepository, from the ServiceManager its
 * provider returns. Construction alone completes it, since it declares no injected fields, and
 * each get() call makes a new one.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicRepositoryFactory implements Factory<DynamicRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public DynamicRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public DynamicRepository get() {
    return new DynamicRepository(serviceManagerProvider.get());
  }

  public static Factory<DynamicRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new DynamicRepositoryFactory(serviceManagerProvider);
  }
}
