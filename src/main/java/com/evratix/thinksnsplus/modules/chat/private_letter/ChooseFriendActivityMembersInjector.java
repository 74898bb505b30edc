/*
 * Dagger members injector for ChooseFriendActivity: it keeps a provider of ChooseFriendPresenter,
 * and injectMembers has the shared base-activity injector set the activity's presenter from it.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseFriendActivityMembersInjector implements MembersInjector<ChooseFriendActivity> {
  private final Provider<ChooseFriendPresenter> mPresenterProvider;

  public ChooseFriendActivityMembersInjector(Provider<ChooseFriendPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseFriendActivity> create(Provider<ChooseFriendPresenter> mPresenterProvider) {
    return new ChooseFriendActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseFriendActivity instance) {
    // A null activity is rejected before anything is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on, so the presenter instance comes from it at injection time.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider);
  }
}
