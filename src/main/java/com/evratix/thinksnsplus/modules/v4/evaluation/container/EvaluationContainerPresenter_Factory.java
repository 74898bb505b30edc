/*
 * Creates a presenter in two steps: the constructor receives the view from its provider, then the
 * members injector fills in the context, repository and DAO. Fields set by injection are therefore
 * still null while the constructor runs. The component wraps this factory, so only one presenter
 * is created per component.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluationContainerPresenter_Factory
    implements Factory<EvaluationContainerPresenter> {
  private final MembersInjector<EvaluationContainerPresenter>
      evaluationContainerPresenterMembersInjector;

  private final Provider<EvaluationContainerContract.View> rootViewProvider;

  public EvaluationContainerPresenter_Factory(
      MembersInjector<EvaluationContainerPresenter>
          evaluationContainerPresenterMembersInjector,
      Provider<EvaluationContainerContract.View> rootViewProvider) {  
    this.evaluationContainerPresenterMembersInjector =
        evaluationContainerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EvaluationContainerPresenter get() {  
    // injectMembers runs the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        evaluationContainerPresenterMembersInjector,
        new EvaluationContainerPresenter(rootViewProvider.get()));
  }

  public static Factory<EvaluationContainerPresenter> create(
      MembersInjector<EvaluationContainerPresenter>
          evaluationContainerPresenterMembersInjector,
      Provider<EvaluationContainerContract.View> rootViewProvider) {  
    return new EvaluationContainerPresenter_Factory(
        evaluationContainerPresenterMembersInjector, rootViewProvider);
  }
}
