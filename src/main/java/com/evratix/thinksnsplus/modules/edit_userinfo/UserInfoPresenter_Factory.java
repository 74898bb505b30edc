/*
 * Builds a new UserInfoPresenter on each get. The view comes from the provider and goes to the
 * constructor, and the members injector then fills the presenter's injected fields before it is
 * returned.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<UserInfoContract.View> viewProvider;

  public UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> membersInjector,
      Provider<UserInfoContract.View> viewProvider) {
    // These null checks are plain asserts, so they only run when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter(viewProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> membersInjector,
      Provider<UserInfoContract.View> viewProvider) {
    return new UserInfoPresenter_Factory(membersInjector, viewProvider);
  }
}
