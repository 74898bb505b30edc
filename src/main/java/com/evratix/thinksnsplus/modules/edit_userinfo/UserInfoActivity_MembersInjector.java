/*
 * Sets the presenter on a UserInfoActivity: injectMembers rejects a null activity, then hands the
 * activity and the stored presenter provider to BaseActivityMembersInjector, which fills the
 * field.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  /**
   * The presenter source is fixed at construction; the component passes a DoubleCheck provider, so
   * repeated injection reuses one presenter.
   */
  private final Provider<UserInfoPresenter> provider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> provider) {
    return new UserInfoActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, provider);
  }
}
