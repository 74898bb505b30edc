/*
 * Builds an EvaluationListPresenter on every get(): the constructor receives the view from the
 * root view provider, and the members injector then fills the presenter's injected members.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationListPresenter_Factory implements Factory<EvaluationListPresenter> {
  private final MembersInjector<EvaluationListPresenter>
      evaluationListPresenterMembersInjector;

  private final Provider<EvaluationListContract.View> rootViewProvider;

  public EvaluationListPresenter_Factory(
      MembersInjector<EvaluationListPresenter> evaluationListPresenterMembersInjector,
      Provider<EvaluationListContract.View> rootViewProvider) {
    this.evaluationListPresenterMembersInjector = evaluationListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EvaluationListPresenter get() {
    // Members are injected only after construction finishes, so the presenter's constructor cannot
    // use the Application or repository; injectMembers returns the same instance it filled.
    return MembersInjectors.injectMembers(
        evaluationListPresenterMembersInjector, new EvaluationListPresenter(rootViewProvider.get()));
  }

  public static Factory<EvaluationListPresenter> create(
      MembersInjector<EvaluationListPresenter> evaluationListPresenterMembersInjector,
      Provider<EvaluationListContract.View> rootViewProvider) {
    return new EvaluationListPresenter_Factory(
        evaluationListPresenterMembersInjector, rootViewProvider);
  }
}
