/*
 * Supplies the contract view to Dagger by calling the module's provider method on each get. create
 * wraps one module instance, and the static proxy calls the provider method directly.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationDetailContainerPresenterModule_ProvideEvaluationDetailContainerContractViewFactory implements Factory<EvaluationDetailContainerContract.View> {
  private final EvaluationDetailContainerPresenterModule module;

  public EvaluationDetailContainerPresenterModule_ProvideEvaluationDetailContainerContractViewFactory(
      EvaluationDetailContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public EvaluationDetailContainerContract.View get() {
    // A null view fails here with a NullPointerException carrying this message, because the
    // provider method is not marked nullable. The static proxy below skips this check.
    return Preconditions.checkNotNull(
        module.provideEvaluationDetailContainerContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationDetailContainerContract.View> create(
      EvaluationDetailContainerPresenterModule module) {
    return new EvaluationDetailContainerPresenterModule_ProvideEvaluationDetailContainerContractViewFactory(module);
  }

  /** Proxies {@link EvaluationDetailContainerPresenterModule#provideEvaluationDetailContainerContractView()}. */
  public static EvaluationDetailContainerContract.View proxyProvideEvaluationDetailContainerContractView(
      EvaluationDetailContainerPresenterModule instance) {
    return instance.provideEvaluationDetailContainerContractView();
  }
}
