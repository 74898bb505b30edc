/*
 * Dagger factory for UpLoadRepository. The constructor asserts that the provider is non-null,
 * which is checked only when assertions are enabled. Each get() builds a new UpLoadRepository,
 * which reads its upload and user-info clients from the ServiceManager the provider returns.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpLoadRepositoryFactory implements Factory<UpLoadRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public UpLoadRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UpLoadRepository get() {
    return new UpLoadRepository(serviceManagerProvider.get());
  }

  public static Factory<UpLoadRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new UpLoadRepositoryFactory(serviceManagerProvider);
  }
}
