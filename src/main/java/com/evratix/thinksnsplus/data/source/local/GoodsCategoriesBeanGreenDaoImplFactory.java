package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsCategoriesBeanGreenDaoImplFactory implements Factory<GoodsCategoriesBeanGreenDaoImpl> {
  private final MembersInjector<GoodsCategoriesBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public GoodsCategoriesBeanGreenDaoImplFactory(
      MembersInjector<GoodsCategoriesBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoodsCategoriesBeanGreenDaoImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new GoodsCategoriesBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<GoodsCategoriesBeanGreenDaoImpl> create(
      MembersInjector<GoodsCategoriesBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new GoodsCategoriesBeanGreenDaoImplFactory(membersInjector, contextProvider);
  }
}
