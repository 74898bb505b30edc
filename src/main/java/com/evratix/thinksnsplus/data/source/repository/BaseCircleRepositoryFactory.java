/*
 * Builds a BaseCircleRepository by passing the ServiceManager from its provider to the
 * constructor, then running the members injector on the new object and returning it. Each get()
 * call yields a new repository, holding whatever ServiceManager the provider returns at that
 * moment.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaseCircleRepositoryFactory implements Factory<BaseCircleRepository> {
  private final MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseCircleRepositoryFactory(
      MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    assert baseCircleRepositoryMembersInjector != null;
    this.baseCircleRepositoryMembersInjector = baseCircleRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseCircleRepository get() {
    // Injection follows construction, so the constructor sees only its ServiceManager argument and
    // none of the fields the injector may set.
    return MembersInjectors.injectMembers(
        baseCircleRepositoryMembersInjector, new BaseCircleRepository(serviceManagerProvider.get()));
  }

  public static Factory<BaseCircleRepository> create(
      MembersInjector<BaseCircleRepository> baseCircleRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new BaseCircleRepositoryFactory(baseCircleRepositoryMembersInjector, serviceManagerProvider);
  }
}
