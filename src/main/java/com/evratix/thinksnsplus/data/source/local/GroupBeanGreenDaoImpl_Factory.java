/*
 * Supplies GroupBeanGreenDaoImpl to Dagger. get() fetches the Application from contextProvider,
 * constructs the store, runs the members injector on it and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupBeanGreenDaoImpl_Factory implements Factory<GroupBeanGreenDaoImpl> {
  private final MembersInjector<GroupBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public GroupBeanGreenDaoImpl_Factory(MembersInjector<GroupBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // The asserts are checked only with assertions enabled. Without them, null is kept and fails
    // as a NullPointerException when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupBeanGreenDaoImpl get() {
    // No instance is kept between calls; each get() builds its own.
    return MembersInjectors.injectMembers(membersInjector, new GroupBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<GroupBeanGreenDaoImpl> create(MembersInjector<GroupBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new GroupBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
