/*
 * Builds a MessageRepository in two steps: construction with the ServiceManager from its provider,
 * then the members injector it was given. MessageRepository_MembersInjector, for one, sets
 * mLocalDataSource before get() returns the object.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final MembersInjector<MessageRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public MessageRepository_Factory(MembersInjector<MessageRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public MessageRepository get() {
    // The field is set after the constructor returns, so mLocalDataSource is still null inside
    // MessageRepository's constructor; each call produces a new repository.
    return MembersInjectors.injectMembers(membersInjector, new MessageRepository(serviceManagerProvider.get()));
  }

  public static Factory<MessageRepository> create(MembersInjector<MessageRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    return new MessageRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
