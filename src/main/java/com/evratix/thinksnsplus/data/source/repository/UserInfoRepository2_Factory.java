/*
 * Creates UserInfoRepository2 instances for Dagger. Each get passes a ServiceManager from the
 * provider to the constructor, which reads its AuthClient. The members injector then fills the
 * instance's field injections before get returns it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoRepository2_Factory implements Factory<UserInfoRepository2> {
  private final MembersInjector<UserInfoRepository2> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public UserInfoRepository2_Factory(MembersInjector<UserInfoRepository2> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // These asserts only check when assertions are enabled. Without them, a null provider goes
    // unnoticed until the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UserInfoRepository2 get() {
    // Each call builds and injects a new repository, and nothing is cached here.
    // MembersInjectors.injectMembers returns the instance it was given, so the caller receives it
    // already injected.
    return MembersInjectors.injectMembers(membersInjector, new UserInfoRepository2(serviceManagerProvider.get()));
  }

  public static Factory<UserInfoRepository2> create(MembersInjector<UserInfoRepository2> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new UserInfoRepository2_Factory(membersInjector, serviceManagerProvider);
  }
}
