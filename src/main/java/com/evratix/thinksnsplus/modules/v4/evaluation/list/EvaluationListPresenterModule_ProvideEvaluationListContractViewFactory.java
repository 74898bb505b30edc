/*
 * Adapts EvaluationListPresenterModule into a Factory for the contract view. Each get() calls the
 * module's provide method again and throws if it returns null.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationListPresenterModule_ProvideEvaluationListContractViewFactory
    implements Factory<EvaluationListContract.View> {
  private final EvaluationListPresenterModule module;

  public EvaluationListPresenterModule_ProvideEvaluationListContractViewFactory(
      EvaluationListPresenterModule module) {
    this.module = module;
  }

  @Override
  public EvaluationListContract.View get() {
    // checkNotNull turns a null view from the module into an exception with this message rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.provideEvaluationListContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationListContract.View>
      create(EvaluationListPresenterModule module) {
    return new EvaluationListPresenterModule_ProvideEvaluationListContractViewFactory(module);
  }
}
