/*
 * Supplies TopicBeanGreenDaoImpl to Dagger. get() fetches the Application from contextProvider,
 * builds the topic store with it, injects its members and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicBeanGreenDaoImpl_Factory implements Factory<TopicBeanGreenDaoImpl> {
  private final MembersInjector<TopicBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public TopicBeanGreenDaoImpl_Factory(MembersInjector<TopicBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // These checks run only with assertions enabled. With them off, a null argument passes
    // silently and becomes a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicBeanGreenDaoImpl get() {
    // No result is cached; every call makes a new store.
    return MembersInjectors.injectMembers(membersInjector, new TopicBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<TopicBeanGreenDaoImpl> create(MembersInjector<TopicBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new TopicBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
