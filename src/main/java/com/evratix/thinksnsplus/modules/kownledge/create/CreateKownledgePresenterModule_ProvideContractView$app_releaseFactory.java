/*
 * Turns the module's provideContractView method into a Dagger Factory, so the component can pass
 * the view around as a Provider.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateKownledgePresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<CreateKownledgeContract.View> {
  private final CreateKownledgePresenterModule module;

  public CreateKownledgePresenterModule_ProvideContractView$app_releaseFactory(
      CreateKownledgePresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateKownledgeContract.View get() {
    // Each get() asks the module again and keeps nothing; a null from the module fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; DaggerCreateKownledgeComponent builds it this way from the
   * module set on its Builder.
   */
  public static Factory<CreateKownledgeContract.View> create(CreateKownledgePresenterModule module) {
    return new CreateKownledgePresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
