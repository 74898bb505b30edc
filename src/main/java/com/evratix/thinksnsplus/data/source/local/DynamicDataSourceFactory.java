/*
 * Supplies DynamicDataSource to Dagger: get() builds it around the Application from
 * contextProvider, then applies membersInjector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DynamicDataSourceFactory implements Factory<DynamicDataSource> {
  private final MembersInjector<DynamicDataSource> membersInjector;

  private final Provider<Application> contextProvider;

  public DynamicDataSourceFactory(
      MembersInjector<DynamicDataSource> membersInjector, Provider<Application> contextProvider) {
    // No null checks are made, so a null contextProvider surfaces as NullPointerException at
    // get().
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicDataSource get() {
    // Each call creates a separate DynamicDataSource, and each instance holds only the context.
    return MembersInjectors.injectMembers(membersInjector, new DynamicDataSource(contextProvider.get()));
  }

  public static Factory<DynamicDataSource> create(
      MembersInjector<DynamicDataSource> membersInjector, Provider<Application> contextProvider) {
    return new DynamicDataSourceFactory(membersInjector, contextProvider);
  }
}
