/*
 * Sets the fragment's mUsersCardPresenter field from a provider. It is the single field this
 * injector fills.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeFragment_MembersInjector implements MembersInjector<EmployeeFragment> {
  private final Provider<EmployeePresenter> mUsersCardPresenterProvider;

  public EmployeeFragment_MembersInjector(Provider<EmployeePresenter> mUsersCardPresenterProvider) {
    this.mUsersCardPresenterProvider = mUsersCardPresenterProvider;
  }

  public static MembersInjector<EmployeeFragment> create(Provider<EmployeePresenter> mUsersCardPresenterProvider) {
    return new EmployeeFragment_MembersInjector(mUsersCardPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeFragment instance) {
    // A null fragment is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUsersCardPresenter = mUsersCardPresenterProvider.get();
  }

  /**
   * Does the same assignment without the null check. A null instance throws only after the
   * provider has built a presenter.
   */
  public static void injectMUsersCardPresenter(EmployeeFragment instance, Provider<EmployeePresenter> mUsersCardPresenterProvider) {
    instance.mUsersCardPresenter = mUsersCardPresenterProvider.get();
  }
}
