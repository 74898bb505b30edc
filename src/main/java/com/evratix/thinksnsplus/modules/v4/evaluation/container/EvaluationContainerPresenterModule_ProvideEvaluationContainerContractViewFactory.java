/*
 * Supplies the view from a module to the presenter's constructor. get asks the module on each call
 * and throws NullPointerException if it returns null, so a module built with a null view fails
 * when the presenter is first created. The proxy calls the module directly, with no null check.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationContainerPresenterModule_ProvideEvaluationContainerContractViewFactory
    implements Factory<EvaluationContainerContract.View> {
  private final EvaluationContainerPresenterModule module;

  public EvaluationContainerPresenterModule_ProvideEvaluationContainerContractViewFactory(
      EvaluationContainerPresenterModule module) {  
    this.module = module;
  }

  @Override
  public EvaluationContainerContract.View get() {  
    // Fails here, so the presenter never starts without a view.
    return Preconditions.checkNotNull(
        module.provideEvaluationContainerContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationContainerContract.View>
      create(EvaluationContainerPresenterModule module) {  
    return new EvaluationContainerPresenterModule_ProvideEvaluationContainerContractViewFactory(
        module);
  }

  /** Proxies {@link EvaluationContainerPresenterModule#provideEvaluationContainerContractView()}. */
  public static EvaluationContainerContract.View proxyProvideEvaluationContainerContractView(
      EvaluationContainerPresenterModule instance) {  
    return instance.provideEvaluationContainerContractView();
  }
}
