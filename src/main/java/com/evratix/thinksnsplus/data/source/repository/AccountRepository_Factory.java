/*
 * Dagger factory that builds an AccountRepository from whatever ServiceManager its provider
 * yields.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public AccountRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at get.
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public AccountRepository get() {
    // Each call asks the provider again and builds a new repository, which takes its auth client
    // at construction.
    return new AccountRepository(serviceManagerProvider.get());
  }

  public static Factory<AccountRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new AccountRepository_Factory(serviceManagerProvider);
  }
}
