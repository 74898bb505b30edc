/*
 * Dagger factory for GoodsCategoriesBeanGreenDao. get() takes the Application from
 * contextProvider, constructs the cache, lets the members injector fill it and returns that same
 * object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Makes the goods categories cache for Dagger.
 */
public final class GoodsCategoriesBeanGreenDaoImpl implements Factory<GoodsCategoriesBeanGreenDao> {
  private final MembersInjector<GoodsCategoriesBeanGreenDao> membersInjector;

  private final Provider<Application> contextProvider;

  /**
   * There are no null checks here, so a missing provider shows up only when get() is first called.
   */
  public GoodsCategoriesBeanGreenDaoImpl(MembersInjector<GoodsCategoriesBeanGreenDao> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoodsCategoriesBeanGreenDao get() {
    // Every call makes a separate cache object, and all of them use the same preference key
    // constant.
    return MembersInjectors.injectMembers(membersInjector, new GoodsCategoriesBeanGreenDao(contextProvider.get()));
  }

  public static Factory<GoodsCategoriesBeanGreenDao> create(MembersInjector<GoodsCategoriesBeanGreenDao> membersInjector, Provider<Application> contextProvider) {
    return new GoodsCategoriesBeanGreenDaoImpl(membersInjector, contextProvider);
  }
}
