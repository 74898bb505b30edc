/*
 * Supplies DataSource to Dagger by constructing it around the Application from contextProvider,
 * then applying membersInjector to the new object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataSource_Factory implements Factory<DataSource> {
  private final MembersInjector<DataSource> membersInjector;

  private final Provider<Application> contextProvider;

  public DataSource_Factory(MembersInjector<DataSource> membersInjector, Provider<Application> contextProvider) {
    // This is enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSource get() {
    // Each call makes a new DataSource, and none is reused.
    return MembersInjectors.injectMembers(membersInjector, new DataSource(contextProvider.get()));
  }

  /**
   * A static shorthand for the constructor.
   */
  public static Factory<DataSource> create(MembersInjector<DataSource> membersInjector, Provider<Application> contextProvider) {
    return new DataSource_Factory(membersInjector, contextProvider);
  }
}
