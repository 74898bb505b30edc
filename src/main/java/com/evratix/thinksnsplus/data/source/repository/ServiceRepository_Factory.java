/*
 * Dagger factory for ServiceRepository. get() builds an instance with the no-argument constructor,
 * then hands it to the held MembersInjector through MembersInjectors.injectMembers. Any field
 * injection that the injector performs is therefore done before the instance is returned.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  private final MembersInjector<ServiceRepository> membersInjector;

  public ServiceRepository_Factory(MembersInjector<ServiceRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ServiceRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new ServiceRepository());
  }

  public static Factory<ServiceRepository> create(MembersInjector<ServiceRepository> membersInjector) {
    return new ServiceRepository_Factory(membersInjector);
  }
}
