/*
 * Dagger factory for QATopicCacheRepository. get() takes the Application from contextProvider,
 * constructs the repository, runs the members injector over it and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QATopicCacheRepository_Factory implements Factory<QATopicCacheRepository> {
  private final MembersInjector<QATopicCacheRepository> membersInjector;

  private final Provider<Application> contextProvider;

  /**
   * Neither argument is checked for null, so a missing provider fails only when get() first calls
   * it.
   */
  public QATopicCacheRepository_Factory(MembersInjector<QATopicCacheRepository> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public QATopicCacheRepository get() {
    // Each call gives a separate repository, and all of them share the same preference keys.
    return MembersInjectors.injectMembers(membersInjector, new QATopicCacheRepository(contextProvider.get()));
  }

  public static Factory<QATopicCacheRepository> create(MembersInjector<QATopicCacheRepository> membersInjector, Provider<Application> contextProvider) {
    return new QATopicCacheRepository_Factory(membersInjector, contextProvider);
  }
}
