/*
 * Sets the presenter field of a UserRankListFragment from a presenter provider. The component
 * creates this injector with its cached presenter provider and calls it from inject().
 */
package com.evratix.thinksnsplus.modules.rank.user;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserRankListFragmentMembersInjector implements MembersInjector<UserRankListFragment> {
  private final Provider<UserRankListPresenter> presenterProvider;  

  @Override
  public void injectMembers(UserRankListFragment instance) {
    injectFragment(instance);
  }

  public UserRankListFragmentMembersInjector(Provider<UserRankListPresenter> presenterProvider) {  
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserRankListFragment> create(Provider<UserRankListPresenter> presenterProvider) {
      return new UserRankListFragmentMembersInjector(presenterProvider);
  }

  /**
   * Refuses a null fragment with NullPointerException and otherwise assigns the provider's
   * presenter.
   */
  public void injectFragment(UserRankListFragment instance) {  
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
      }
      instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment; it has no null check of its own.
   */
  public static void injectPresenter(UserRankListFragment instance, Provider<UserRankListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
