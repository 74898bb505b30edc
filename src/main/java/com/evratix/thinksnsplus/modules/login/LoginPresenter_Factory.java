/*
 * Builds a LoginPresenter by handing the view to its constructor, then fills the remaining fields
 * through the supplied members injector.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<LoginContract.View> viewProvider;

  @Override
  public LoginPresenter get() {
    return createPresenter();
  }

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public LoginPresenter createPresenter() {
    // Makes a new presenter on every call. The view is fetched for the constructor, then the
    // members injector fills the other fields on the finished object, which is returned. Reuse
    // comes only from the component's DoubleCheck wrapper.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter(viewProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(membersInjector, viewProvider);
  }
}
