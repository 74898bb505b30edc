/*
 * Adapts EvaluationRecordListPresenterModule to a Factory so the component can obtain the list
 * view. Each get asks the module again. A null from the module throws NullPointerException with
 * the message shown rather than reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationRecordListPresenterModule_ProvideEvaluationRecordListContractViewFactory implements Factory<EvaluationRecordListContract.View> {
  private final EvaluationRecordListPresenterModule module;

  public EvaluationRecordListPresenterModule_ProvideEvaluationRecordListContractViewFactory(EvaluationRecordListPresenterModule module) {
    this.module = module;
  }

  @Override
  public EvaluationRecordListContract.View get() {
    return Preconditions.checkNotNull(module.provideEvaluationRecordListContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationRecordListContract.View> create(EvaluationRecordListPresenterModule module) {
    return new EvaluationRecordListPresenterModule_ProvideEvaluationRecordListContractViewFactory(module);
  }
}
