/*
 * Supplies the contract View by asking the module on each get(). A null from the module fails
 * there with a NullPointerException. The static proxy calls the same module method with no such
 * check.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationDetailContentPresenterModule_ProvideEvaluationDetailContentContractViewFactory
    implements Factory<EvaluationDetailContentContract.View> {
  private final EvaluationDetailContentPresenterModule module;

  public EvaluationDetailContentPresenterModule_ProvideEvaluationDetailContentContractViewFactory(
      EvaluationDetailContentPresenterModule module) {
    this.module = module;
  }

  @Override
  public EvaluationDetailContentContract.View get() {
    // If the module was built with a null view, injection stops here with this message rather than
    // failing later inside the presenter.
    return Preconditions.checkNotNull(
        module.provideEvaluationDetailContentContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationDetailContentContract.View>
      create(EvaluationDetailContentPresenterModule module) {
    return new EvaluationDetailContentPresenterModule_ProvideEvaluationDetailContentContractViewFactory(
        module);
  }

  /** Proxies {@link EvaluationDetailContentPresenterModule#provideEvaluationDetailContentContractView()}. */
  public static EvaluationDetailContentContract.View proxyProvideEvaluationDetailContentContractView(
      EvaluationDetailContentPresenterModule instance) {
    return instance.provideEvaluationDetailContentContractView();
  }
}
