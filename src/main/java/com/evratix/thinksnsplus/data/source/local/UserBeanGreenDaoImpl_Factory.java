/*
 * Dagger factory for UserBeanGreenDaoImpl. get() takes the Application from contextProvider,
 * constructs the user store, passes it through the members injector and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserBeanGreenDaoImpl_Factory implements Factory<UserBeanGreenDaoImpl> {
  private final MembersInjector<UserBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public UserBeanGreenDaoImpl_Factory(MembersInjector<UserBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // The asserts apply only when assertions are enabled. Otherwise a null is stored here and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserBeanGreenDaoImpl get() {
    // A new user store is returned on each call.
    return MembersInjectors.injectMembers(membersInjector, new UserBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<UserBeanGreenDaoImpl> create(MembersInjector<UserBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new UserBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
