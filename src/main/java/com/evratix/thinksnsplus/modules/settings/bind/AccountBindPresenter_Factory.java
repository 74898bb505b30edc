/*
 * Supplies new AccountBindPresenter instances for the component. Each get call constructs a
 * presenter from the view provider and then runs the presenter members injector on it.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountBindPresenter_Factory implements Factory<AccountBindPresenter> {
  private final MembersInjector<AccountBindPresenter> membersInjector;
  private final Provider<AccountBindContract.View> viewProvider;

  public AccountBindPresenter_Factory(MembersInjector<AccountBindPresenter> membersInjector, Provider<AccountBindContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountBindPresenter get() {
    // Constructor injection comes first and field injection second, so the presenter's constructor
    // cannot see the repositories or context that the members injector sets afterwards.
    return MembersInjectors.injectMembers(membersInjector, new AccountBindPresenter(viewProvider.get()));
  }

  public static Factory<AccountBindPresenter> create(MembersInjector<AccountBindPresenter> membersInjector, Provider<AccountBindContract.View> viewProvider) {
    return new AccountBindPresenter_Factory(membersInjector, viewProvider);
  }
}
