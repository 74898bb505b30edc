/*
 * Supplies ConversationBeanGreenDaoImpl to Dagger, building it from the Application that
 * contextProvider yields and passing it through membersInjector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConversationBeanGreenDaoImpl_Factory implements Factory<ConversationBeanGreenDaoImpl> {
  private final MembersInjector<ConversationBeanGreenDaoImpl> membersInjector;

  private final Provider<Application> contextProvider;

  public ConversationBeanGreenDaoImpl_Factory(MembersInjector<ConversationBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    // Both providers are required, but the asserts enforce that only when assertions are switched
    // on; otherwise a null contextProvider fails at get() with NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationBeanGreenDaoImpl get() {
    // No instance is cached here: each call constructs a fresh one.
    return MembersInjectors.injectMembers(membersInjector, new ConversationBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<ConversationBeanGreenDaoImpl> create(MembersInjector<ConversationBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new ConversationBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
