/*
 * Supplies the FlushMessageBeanGreenDao interface to Dagger, backing it with a
 * FlushMessageBeanGreenDaoImpl built from the provided Application and filled by membersInjector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The factory is typed to the interface while the injector is typed to the implementation, so
 * callers see FlushMessageBeanGreenDao yet receive the concrete store.
 */
public final class FlushMessageBeanGreenDaoImpl_Factory implements Factory<FlushMessageBeanGreenDao> {
  private final MembersInjector<FlushMessageBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public FlushMessageBeanGreenDaoImpl_Factory(MembersInjector<FlushMessageBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FlushMessageBeanGreenDao get() {
    // The implementation is injected first, then returned as the interface, with a new one on
    // every call.
    return MembersInjectors.injectMembers(membersInjector, new FlushMessageBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<FlushMessageBeanGreenDao> create(MembersInjector<FlushMessageBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new FlushMessageBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
