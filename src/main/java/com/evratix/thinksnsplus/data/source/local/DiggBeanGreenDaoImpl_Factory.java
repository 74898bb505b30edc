/*
 * Supplies DiggBeanGreenDaoImpl to Dagger: get() pulls the Application from contextProvider, hands
 * it to the constructor, and runs membersInjector over the store before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiggBeanGreenDaoImpl_Factory implements Factory<DiggBeanGreenDaoImpl> {
  private final MembersInjector<DiggBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public DiggBeanGreenDaoImpl_Factory(MembersInjector<DiggBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // These null checks run only with assertions on; otherwise a null contextProvider breaks the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiggBeanGreenDaoImpl get() {
    // A fresh store is made for each call, and nothing is cached.
    return MembersInjectors.injectMembers(membersInjector, new DiggBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<DiggBeanGreenDaoImpl> create(MembersInjector<DiggBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DiggBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
