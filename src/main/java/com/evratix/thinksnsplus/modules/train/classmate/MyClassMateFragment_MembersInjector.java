/*
 * Fills the presenter field of a MyClassMateFragment from a Provider held since construction.
 * create is a static factory equal to calling the constructor. Each injectMembers call asks the
 * provider again, so whether fragments share one presenter depends on that provider.
 */
package com.evratix.thinksnsplus.modules.train.classmate;

import com.evratix.thinksnsplus.modules.users.container.list.UsersCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClassMateFragment_MembersInjector
    implements MembersInjector<MyClassMateFragment> {
  private final Provider<UsersCardPresenter> mUsersCardPresenterProvider;

  public MyClassMateFragment_MembersInjector(
      Provider<UsersCardPresenter> mUsersCardPresenterProvider) {
    this.mUsersCardPresenterProvider = mUsersCardPresenterProvider;
  }

  public static MembersInjector<MyClassMateFragment> create(
      Provider<UsersCardPresenter> mUsersCardPresenterProvider) {
    return new MyClassMateFragment_MembersInjector(mUsersCardPresenterProvider);
  }

  @Override
  public void injectMembers(MyClassMateFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is ever asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUsersCardPresenter = mUsersCardPresenterProvider.get();
  }

}
