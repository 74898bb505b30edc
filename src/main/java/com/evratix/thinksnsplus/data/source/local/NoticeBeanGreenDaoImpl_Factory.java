/*
 * Dagger factory for NoticeBeanGreenDaoImpl. get() asks contextProvider for the Application,
 * constructs the notice store, runs the members injector on it and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeBeanGreenDaoImpl_Factory implements Factory<NoticeBeanGreenDaoImpl> {
  private final MembersInjector<NoticeBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public NoticeBeanGreenDaoImpl_Factory(MembersInjector<NoticeBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // The asserts run only when assertions are enabled. When they are off, a null is stored and is
    // first noticed as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoticeBeanGreenDaoImpl get() {
    // A new store is created on every call.
    return MembersInjectors.injectMembers(membersInjector, new NoticeBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<NoticeBeanGreenDaoImpl> create(MembersInjector<NoticeBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new NoticeBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
