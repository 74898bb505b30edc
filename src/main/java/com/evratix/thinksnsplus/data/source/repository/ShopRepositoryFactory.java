/*
 * Dagger factory for ShopRepository. Each get() pulls a ServiceManager from the held provider and
 * constructs a new ShopRepository with it. Every call therefore yields a separate repository,
 * whose shopClient is read from that ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShopRepositoryFactory implements Factory<ShopRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ShopRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ShopRepository get() {
    return new ShopRepository(serviceManagerProvider.get());
  }

  public static Factory<ShopRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new ShopRepositoryFactory(serviceManagerProvider);
  }
}
