/*
 * Exposes EmployeePresenterModule's view method as a Factory. DaggerEmployeeComponent hands it to
 * EmployeePresenter_Factory as the root view provider.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeePresenterModule_ProvideEmployeeContractViewFactory implements Factory<EmployeeContract.View> {
  private final EmployeePresenterModule module;

  public EmployeePresenterModule_ProvideEmployeeContractViewFactory(EmployeePresenterModule module) {
    this.module = module;
  }

  @Override
  public EmployeeContract.View get() {
    // The module is called on every get(), and a null view becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideEmployeeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmployeeContract.View> create(EmployeePresenterModule module) {
    return new EmployeePresenterModule_ProvideEmployeeContractViewFactory(module);
  }
}
