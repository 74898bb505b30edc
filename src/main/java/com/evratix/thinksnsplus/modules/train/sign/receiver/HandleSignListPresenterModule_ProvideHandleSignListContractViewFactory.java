/*
 * Wraps the module's view method as a provider. get throws NullPointerException if the module
 * holds a null view, while the static proxy calls the module directly with no check.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandleSignListPresenterModule_ProvideHandleSignListContractViewFactory implements Factory<HandleSignListContract.View> {
  private final HandleSignListPresenterModule module;
  public HandleSignListPresenterModule_ProvideHandleSignListContractViewFactory(HandleSignListPresenterModule module) {
    this.module = module;
}

  @Override
  public HandleSignListContract.View get() {
    // This makes a module built with a null view fail when the presenter is first created, instead
    // of on the presenter's first call into its view.
    return Preconditions.checkNotNull(module.provideHandleSignListContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandleSignListContract.View> create(HandleSignListPresenterModule module) {
    return new HandleSignListPresenterModule_ProvideHandleSignListContractViewFactory(module);
}
  public static HandleSignListContract.View proxyProvideHandleSignListContractView(HandleSignListPresenterModule instance) {
    return instance.provideHandleSignListContractView();
}

}
