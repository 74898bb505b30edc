/*
 * Creates EmployeePresenter objects in two steps. First the constructor is called with the view.
 * Then the member injector fills context, base methods and repository.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeePresenter_Factory implements Factory<EmployeePresenter> {
  private final MembersInjector<EmployeePresenter> employeePresenterMembersInjector;

  private final Provider<EmployeeContract.View> rootViewProvider;

  public EmployeePresenter_Factory(
      MembersInjector<EmployeePresenter> employeePresenterMembersInjector,
      Provider<EmployeeContract.View> rootViewProvider) {
    this.employeePresenterMembersInjector = employeePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EmployeePresenter get() {
    // Each get() makes a new presenter. The view provider is read before construction, and
    // injection runs only after the constructor returns, so the constructor cannot use the
    // injected fields.
    return MembersInjectors.injectMembers(employeePresenterMembersInjector, new EmployeePresenter(rootViewProvider.get()));
  }

  public static Factory<EmployeePresenter> create(
      MembersInjector<EmployeePresenter> employeePresenterMembersInjector,
      Provider<EmployeeContract.View> rootViewProvider) {
    return new EmployeePresenter_Factory(employeePresenterMembersInjector, rootViewProvider);
  }
}
