/*
 * Builds MessageBeanGreenDaoImpl for Dagger. get() takes the Application from contextProvider,
 * constructs the store with it, passes it through the members injector and returns the result.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageBeanGreenDaoImpl_Factory implements Factory<MessageBeanGreenDaoImpl> {
  private final MembersInjector<MessageBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public MessageBeanGreenDaoImpl_Factory(MembersInjector<MessageBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // These asserts only take effect with assertions enabled. Otherwise a null argument is
    // accepted here and causes a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageBeanGreenDaoImpl get() {
    // Each call yields a new store object.
    return MembersInjectors.injectMembers(membersInjector, new MessageBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<MessageBeanGreenDaoImpl> create(MembersInjector<MessageBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new MessageBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
