/*
 * Dagger factory for SystemRepository. The constructor asserts that the provider is non-null,
 * which is checked only when the runtime has assertions enabled. Each get() builds a new
 * SystemRepository from a freshly requested ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemRepository_Factory implements Factory<SystemRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public SystemRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public SystemRepository get() {
    return new SystemRepository(serviceManagerProvider.get());
  }

  public static Factory<SystemRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new SystemRepository_Factory(serviceManagerProvider);
  }
}
