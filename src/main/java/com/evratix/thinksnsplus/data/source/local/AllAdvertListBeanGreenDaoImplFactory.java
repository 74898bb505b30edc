/*
 * Supplies AllAdvertListBeanGreenDaoImpl to Dagger: get() reads the Application from
 * contextProvider, passes it to the store's constructor, then lets membersInjector fill the new
 * object before handing it back.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllAdvertListBeanGreenDaoImplFactory implements Factory<AllAdvertListBeanGreenDaoImpl> {
  private final MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public AllAdvertListBeanGreenDaoImplFactory(MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // These asserts guard both arguments only when assertions are enabled; with them off, a null
    // contextProvider throws NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllAdvertListBeanGreenDaoImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new AllAdvertListBeanGreenDaoImpl(contextProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static Factory<AllAdvertListBeanGreenDaoImpl> create(MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new AllAdvertListBeanGreenDaoImplFactory(membersInjector, contextProvider);
  }
}
