package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FlushMessageBeanGreenDaoImpl_Factory implements Factory<FlushMessageBeanGreenDao> {
  private final MembersInjector<FlushMessageBeanGreenDao> membersInjector;

  private final Provider<Application> contextProvider;

  public FlushMessageBeanGreenDaoImpl_Factory(MembersInjector<FlushMessageBeanGreenDao> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FlushMessageBeanGreenDao get() {
    return MembersInjectors.injectMembers(membersInjector, new FlushMessageBeanGreenDao(contextProvider.get()));
  }

  public static Factory<FlushMessageBeanGreenDao> create(MembersInjector<FlushMessageBeanGreenDao> membersInjector, Provider<Application> contextProvider) {
    return new FlushMessageBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
