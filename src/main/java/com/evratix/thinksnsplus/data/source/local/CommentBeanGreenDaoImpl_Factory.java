/*
 * Supplies CommentBeanGreenDaoImpl to Dagger, so code that reads kept comments can receive it
 * injected: get() builds one around the provided Application and runs membersInjector on it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentBeanGreenDaoImpl_Factory implements Factory<CommentBeanGreenDaoImpl> {
  private final MembersInjector<CommentBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public CommentBeanGreenDaoImpl_Factory(MembersInjector<CommentBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // This is checked only when assertions are enabled; otherwise a null slips through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentBeanGreenDaoImpl get() {
    // Each call makes a new store, and each instance holds nothing beyond the context.
    return MembersInjectors.injectMembers(membersInjector, new CommentBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<CommentBeanGreenDaoImpl> create(MembersInjector<CommentBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new CommentBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
