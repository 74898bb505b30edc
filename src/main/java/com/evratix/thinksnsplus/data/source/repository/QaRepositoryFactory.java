/*
 * Dagger factory for QaRepository. Each get() asks the held provider for a ServiceManager and
 * passes it to a new QaRepository. Nothing is cached here, so every call returns a fresh
 * repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QaRepositoryFactory implements Factory<QaRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public QaRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public QaRepository get() {
    return new QaRepository(serviceManagerProvider.get());
  }

  public static Factory<QaRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new QaRepositoryFactory(serviceManagerProvider);
  }
}
