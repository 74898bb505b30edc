/*
 * Dagger factory for FriendBeanGreenDaoImpl. Each get() asks contextProvider for the Application,
 * builds the store with it, passes it through the members injector and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendBeanGreenDaoImpl_Factory implements Factory<FriendBeanGreenDaoImpl> {
  private final MembersInjector<FriendBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public FriendBeanGreenDaoImpl_Factory(MembersInjector<FriendBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // The asserts run only when assertions are enabled in the VM. Otherwise a null argument is
    // stored, and it surfaces as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FriendBeanGreenDaoImpl get() {
    // A new store is made on every call.
    return MembersInjectors.injectMembers(membersInjector, new FriendBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<FriendBeanGreenDaoImpl> create(MembersInjector<FriendBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new FriendBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
