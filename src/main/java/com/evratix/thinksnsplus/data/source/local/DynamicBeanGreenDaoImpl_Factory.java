/*
 * Supplies DynamicBeanGreenDaoImpl to Dagger: each get() obtains the Application, constructs the
 * store with it, and runs membersInjector on the result before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicBeanGreenDaoImpl_Factory implements Factory<DynamicBeanGreenDaoImpl> {
  private final MembersInjector<DynamicBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public DynamicBeanGreenDaoImpl_Factory(MembersInjector<DynamicBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // This is active only with assertions enabled; with them off, a null contextProvider throws
    // NullPointerException when get() first runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicBeanGreenDaoImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new DynamicBeanGreenDaoImpl(contextProvider.get()));
  }

  /**
   * Equivalent to the constructor, it lets callers obtain the factory through a static method.
   */
  public static Factory<DynamicBeanGreenDaoImpl> create(MembersInjector<DynamicBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DynamicBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
