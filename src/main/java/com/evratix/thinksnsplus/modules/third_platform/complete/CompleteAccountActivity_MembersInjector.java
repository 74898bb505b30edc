/*
 * Dagger members injector for CompleteAccountActivity: create wraps a CompleteAccountPresenter
 * provider in a new injector, and each injectMembers call hands the given activity and that
 * provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into CompleteAccountActivity through the shared base-activity helper.
 */
public final class CompleteAccountActivity_MembersInjector implements MembersInjector<CompleteAccountActivity> {
  private final Provider<CompleteAccountPresenter> provider;

  public CompleteAccountActivity_MembersInjector(Provider<CompleteAccountPresenter> provider) {
    // The assert runs only when Java assertions are enabled, so otherwise a null provider is
    // stored as given.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CompleteAccountActivity> create(Provider<CompleteAccountPresenter> provider) {
    return new CompleteAccountActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CompleteAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, provider);
  }
}
