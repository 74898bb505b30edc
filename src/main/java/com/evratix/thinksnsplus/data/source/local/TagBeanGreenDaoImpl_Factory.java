/*
 * Dagger factory for TagBeanGreenDaoImpl. Each get() obtains the Application from contextProvider,
 * constructs the tag store, lets the members injector fill it and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TagBeanGreenDaoImpl_Factory implements Factory<TagBeanGreenDaoImpl> {
  private final MembersInjector<TagBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public TagBeanGreenDaoImpl_Factory(MembersInjector<TagBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // The asserts are active only with assertions turned on. Otherwise a null is kept and fails
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TagBeanGreenDaoImpl get() {
    // Each call produces a new tag store.
    return MembersInjectors.injectMembers(membersInjector, new TagBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<TagBeanGreenDaoImpl> create(MembersInjector<TagBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new TagBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
