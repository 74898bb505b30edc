/*
 * Dependency-graph factory for the edit form's view. Each get asks the module for its view and
 * throws NullPointerException with the given message if the module returns null, because that
 * provider method is not marked nullable.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoPresenterModule_ProvideViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoPresenterModule module;

  public UserInfoPresenterModule_ProvideViewFactory(UserInfoPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.View> create(UserInfoPresenterModule module) {
    return new UserInfoPresenterModule_ProvideViewFactory(module);
  }
}
