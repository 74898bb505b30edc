/*
 * Supplies the card list's view by calling the module's provideContractView on every get, with no
 * caching. A null result becomes a NullPointerException with a message, and create only wraps the
 * module.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersCardPresenterModule_ProvideContractViewFactory implements Factory<UsersCardrContract.View> {
  private final UsersCardPresenterModule module;

  public UsersCardPresenterModule_ProvideContractViewFactory(UsersCardPresenterModule module) {
    this.module = module;
  }

  @Override
  public UsersCardrContract.View get() {
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersCardrContract.View> create(UsersCardPresenterModule module) {
    return new UsersCardPresenterModule_ProvideContractViewFactory(module);
  }
}
