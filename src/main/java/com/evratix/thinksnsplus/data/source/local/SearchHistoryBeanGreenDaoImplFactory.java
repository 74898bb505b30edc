/*
 * Makes SearchHistoryBeanGreenDaoImpl objects for Dagger. get() pulls the Application from
 * contextProvider, builds the history store with it, runs the members injector over it and returns
 * that object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchHistoryBeanGreenDaoImplFactory implements Factory<SearchHistoryBeanGreenDaoImpl> {
  private final MembersInjector<SearchHistoryBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  /**
   * Arguments are kept exactly as passed, with no null check. A null provider therefore throws
   * only on the first get().
   */
  public SearchHistoryBeanGreenDaoImplFactory(
      MembersInjector<SearchHistoryBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryBeanGreenDaoImpl get() {
    // Every call builds its own store. Histories are still separated only by the mode key, not by
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new SearchHistoryBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<SearchHistoryBeanGreenDaoImpl> create(
      MembersInjector<SearchHistoryBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new SearchHistoryBeanGreenDaoImplFactory(membersInjector, contextProvider);
  }
}
