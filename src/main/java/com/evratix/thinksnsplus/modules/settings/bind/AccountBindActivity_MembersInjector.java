/*
 * Fills the presenter field of an AccountBindActivity. The component builds this injector once
 * with a presenter provider, and each injectMembers call hands that provider to the shared
 * base-activity injector.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindActivity_MembersInjector implements MembersInjector<AccountBindActivity> {
  private final Provider<AccountBindPresenter> presenterProvider;

  public AccountBindActivity_MembersInjector(Provider<AccountBindPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountBindActivity> create(Provider<AccountBindPresenter> presenterProvider) {
    return new AccountBindActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountBindActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
