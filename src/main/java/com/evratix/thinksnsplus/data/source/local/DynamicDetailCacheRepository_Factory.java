/*
 * Supplies DynamicDetailCacheRepository to Dagger: get() constructs it with the Application from
 * contextProvider and lets membersInjector fill the new object before it is returned.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DynamicDetailCacheRepository_Factory implements Factory<DynamicDetailCacheRepository> {
  private final MembersInjector<DynamicDetailCacheRepository> membersInjector;

  private final Provider<Application> contextProvider;

  public DynamicDetailCacheRepository_Factory(MembersInjector<DynamicDetailCacheRepository> membersInjector, Provider<Application> contextProvider) {
    // The arguments are stored unchecked, so a null contextProvider fails only once get() calls
    // it.
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicDetailCacheRepository get() {
    // A new repository is made per call; any reuse depends on how the factory is wrapped.
    return MembersInjectors.injectMembers(membersInjector, new DynamicDetailCacheRepository(contextProvider.get()));
  }

  public static Factory<DynamicDetailCacheRepository> create(MembersInjector<DynamicDetailCacheRepository> membersInjector, Provider<Application> contextProvider) {
    return new DynamicDetailCacheRepository_Factory(membersInjector, contextProvider);
  }
}
