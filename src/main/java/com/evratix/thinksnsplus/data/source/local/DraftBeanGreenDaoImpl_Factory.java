/*
 * Supplies DraftBeanGreenDaoImpl to Dagger, constructing it from the provided Application and then
 * letting membersInjector fill it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DraftBeanGreenDaoImpl_Factory implements Factory<DraftBeanGreenDaoImpl> {
  private final MembersInjector<DraftBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public DraftBeanGreenDaoImpl_Factory(MembersInjector<DraftBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // These asserts are skipped unless assertions are enabled; when they run, a null argument
    // fails here instead of at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DraftBeanGreenDaoImpl get() {
    // contextProvider is consulted on every call, and a new store is built each time.
    return MembersInjectors.injectMembers(membersInjector, new DraftBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<DraftBeanGreenDaoImpl> create(MembersInjector<DraftBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DraftBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
