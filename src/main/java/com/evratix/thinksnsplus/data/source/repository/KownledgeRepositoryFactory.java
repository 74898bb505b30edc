/*
 * Builds a KownledgeRepository by passing the ServiceManager from its provider to its constructor,
 * a new one on each get() call, with no members injection step.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class KownledgeRepositoryFactory implements Factory<KownledgeRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public KownledgeRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    // A null provider is stored as given; the NullPointerException comes only when get() calls it.
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public KownledgeRepository get() {
    return new KownledgeRepository(serviceManagerProvider.get());
  }

  public static Factory<KownledgeRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new KownledgeRepositoryFactory(serviceManagerProvider);
  }
}
