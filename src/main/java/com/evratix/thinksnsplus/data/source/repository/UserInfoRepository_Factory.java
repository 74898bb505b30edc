/*
 * Creates UserInfoRepository instances for Dagger. Each get passes a ServiceManager from the
 * provider to the constructor. The members injector then fills the instance's field injections
 * before get returns it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final MembersInjector<UserInfoRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public UserInfoRepository_Factory(MembersInjector<UserInfoRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // These asserts only check when assertions are enabled. Without them, a null provider fails at
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Constructor injection comes first and field injection second. Each call returns a new
    // repository, because no caching happens here.
    return MembersInjectors.injectMembers(membersInjector, new UserInfoRepository(serviceManagerProvider.get()));
  }

  public static Factory<UserInfoRepository> create(MembersInjector<UserInfoRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new UserInfoRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
