/*
 * Dagger factory for LocalDataSource. Each get() reads the Application from contextProvider,
 * builds the data source around it, injects its members and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final MembersInjector<LocalDataSource> membersInjector;

  private final Provider<Application> contextProvider;

  public LocalDataSource_Factory(MembersInjector<LocalDataSource> membersInjector, Provider<Application> contextProvider) {
    // These checks apply only when the VM runs with assertions on. Otherwise a null argument is
    // stored silently and breaks later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDataSource get() {
    // A fresh LocalDataSource comes back on each call.
    return MembersInjectors.injectMembers(membersInjector, new LocalDataSource(contextProvider.get()));
  }

  public static Factory<LocalDataSource> create(MembersInjector<LocalDataSource> membersInjector, Provider<Application> contextProvider) {
    return new LocalDataSource_Factory(membersInjector, contextProvider);
  }
}
