/*
 * Supplies the binding contract view on each get by asking the module. It throws a
 * NullPointerException with a message if the module returns null.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindModule_ProvideViewFactory implements Factory<AccountBindContract.View> {
  private final AccountBindModule module;

  public AccountBindModule_ProvideViewFactory(AccountBindModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module goes unnoticed
    // until get is called.
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountBindContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBindContract.View> create(AccountBindModule module) {
    return new AccountBindModule_ProvideViewFactory(module);
  }
}
