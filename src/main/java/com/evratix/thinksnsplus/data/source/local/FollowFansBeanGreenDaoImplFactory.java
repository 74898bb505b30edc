/*
 * Builds FollowFansBeanGreenDao objects for Dagger. get() takes the Application from
 * contextProvider, constructs the cache with it, runs the members injector over the new object and
 * returns that object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FollowFansBeanGreenDaoImplFactory implements Factory<FollowFansBeanGreenDao> {
  private final MembersInjector<FollowFansBeanGreenDao> membersInjector;

  private final Provider<Application> contextProvider;

  /**
   * Both arguments are stored as given, with no null check, so a null provider fails only later,
   * as a NullPointerException on the first get().
   */
  public FollowFansBeanGreenDaoImplFactory(MembersInjector<FollowFansBeanGreenDao> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowFansBeanGreenDao get() {
    // Each call constructs a new instance; nothing here keeps or reuses an earlier result.
    return MembersInjectors.injectMembers(membersInjector, new FollowFansBeanGreenDao(contextProvider.get()));
  }

  public static Factory<FollowFansBeanGreenDao> create(MembersInjector<FollowFansBeanGreenDao> membersInjector, Provider<Application> contextProvider) {
    return new FollowFansBeanGreenDaoImplFactory(membersInjector, contextProvider);
  }
}
