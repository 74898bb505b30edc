/*
 * Supplies the home view from HomeModule on each get, throwing NullPointerException with the given
 * message if the module returns null, since that provider method is not nullable.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.View> create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }
}
