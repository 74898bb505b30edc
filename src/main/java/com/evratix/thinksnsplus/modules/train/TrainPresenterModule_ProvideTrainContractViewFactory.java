/*
 * Provides the module's view to TrainPresenter construction, rejecting null.
 */
package com.evratix.thinksnsplus.modules.train;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainPresenterModule_ProvideTrainContractViewFactory implements Factory<TrainContract.View> {
  private final TrainPresenterModule module;

  public TrainPresenterModule_ProvideTrainContractViewFactory(TrainPresenterModule module) {
    this.module = module;
  }

  @Override
  public TrainContract.View get() {
    // Throws NullPointerException if the module was built with a null view;
    // proxyProvideTrainContractView skips this check.
    return Preconditions.checkNotNull(module.provideTrainContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainContract.View> create(TrainPresenterModule module) {
    return new TrainPresenterModule_ProvideTrainContractViewFactory(module);
  }

  public static TrainContract.View proxyProvideTrainContractView(TrainPresenterModule instance) {
    return instance.provideTrainContractView();
  }
}
