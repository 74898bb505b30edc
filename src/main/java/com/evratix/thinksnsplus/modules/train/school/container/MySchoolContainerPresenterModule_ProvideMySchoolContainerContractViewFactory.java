/*
 * Adapts the module's provide method to a Factory: get calls the module each time and rejects a
 * null view with NullPointerException, while the static proxy calls the module directly with no
 * null check.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySchoolContainerPresenterModule_ProvideMySchoolContainerContractViewFactory implements Factory<MySchoolContainerContract.View> {
  private final MySchoolContainerPresenterModule module;

  public MySchoolContainerPresenterModule_ProvideMySchoolContainerContractViewFactory(MySchoolContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public MySchoolContainerContract.View get() {
    // A module built with a null view fails here, at the first presenter creation, not when the
    // module itself is constructed.
    return Preconditions.checkNotNull(
        module.provideMySchoolContainerContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySchoolContainerContract.View> create(MySchoolContainerPresenterModule module) {
    return new MySchoolContainerPresenterModule_ProvideMySchoolContainerContractViewFactory(module);
  }

  /** Proxies {@link MySchoolContainerPresenterModule#provideMySchoolContainerContractView()}. */
  public static MySchoolContainerContract.View proxyProvideMySchoolContainerContractView(MySchoolContainerPresenterModule instance) {
    return instance.provideMySchoolContainerContractView();
  }
}
