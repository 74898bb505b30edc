/*
 * Adapts UserRankListModule.provideView() to a Dagger Factory so the presenter factory can obtain
 * the view on demand. get() delegates to the module and turns a null view into a
 * NullPointerException.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRankListModuleProvideViewFactory implements Factory<UserRankListContract.View> {
  private final UserRankListModule module;

  public UserRankListModuleProvideViewFactory(UserRankListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserRankListContract.View get() {
    // A module built with a null view fails here, on the first get(), rather than in the module
    // constructor.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRankListContract.View> create(UserRankListModule module) {
    return new UserRankListModuleProvideViewFactory(module);
  }

  /** Proxies {@link UserRankListModule#provideView()}. */
  public static UserRankListContract.View proxyProvideView(UserRankListModule instance) {
    return instance.provideView();
  }
}
