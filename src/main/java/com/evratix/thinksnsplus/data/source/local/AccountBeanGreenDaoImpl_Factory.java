/*
 * Supplies AccountBeanGreenDaoImpl to Dagger: get() takes the Application from contextProvider,
 * constructs the store with it, and runs membersInjector over the result before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountBeanGreenDaoImpl_Factory implements Factory<AccountBeanGreenDaoImpl> {
  private final MembersInjector<AccountBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public AccountBeanGreenDaoImpl_Factory(MembersInjector<AccountBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null is stored and shows
    // up at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountBeanGreenDaoImpl get() {
    // Each call builds a new instance, so callers share nothing unless something wraps this
    // factory.
    return MembersInjectors.injectMembers(membersInjector, new AccountBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<AccountBeanGreenDaoImpl> create(MembersInjector<AccountBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new AccountBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
