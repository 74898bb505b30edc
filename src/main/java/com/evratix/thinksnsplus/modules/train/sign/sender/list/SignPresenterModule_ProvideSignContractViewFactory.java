/*
 * Factory that asks SignPresenterModule for the view each time one is requested.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignPresenterModule_ProvideSignContractViewFactory
  implements Factory<SignContract.View>
{
  private final SignPresenterModule module;
  
  public SignPresenterModule_ProvideSignContractViewFactory(SignPresenterModule module)
  {
    this.module = module;
  }
  
  /**
   * Calls the module directly, without the null check that get applies.
   */
  public static SignContract.View proxyProvideSignContractView(SignPresenterModule module)
  {
    return module.provideSignContractView();
  }
  
  @Override
  public SignContract.View get()
  {
    // Fails with a NullPointerException carrying this message if the module returns null, because
    // the provider method is not marked nullable.
    return Preconditions.checkNotNull(module.provideSignContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<SignContract.View> create(SignPresenterModule module)
  {
    return new SignPresenterModule_ProvideSignContractViewFactory(module);
  }
}
