/*
 * Creates presenters on demand. get() builds a new presenter from the current view, then runs the
 * members injector to fill its fields before returning it. Without the component's DoubleCheck
 * around this factory, every get() would give a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.content;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluationDetailContentPresenter_Factory
    implements Factory<EvaluationDetailContentPresenter> {
  private final MembersInjector<EvaluationDetailContentPresenter>
      evaluationDetailContentPresenterMembersInjector;

  private final Provider<EvaluationDetailContentContract.View> rootViewProvider;

  public EvaluationDetailContentPresenter_Factory(
      MembersInjector<EvaluationDetailContentPresenter> evaluationDetailContentPresenterMembersInjector,
      Provider<EvaluationDetailContentContract.View> rootViewProvider) {
    this.evaluationDetailContentPresenterMembersInjector =
        evaluationDetailContentPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EvaluationDetailContentPresenter get() {
    // The constructor runs before field injection, so the presenter's constructor cannot use any
    // injected field, and these fields are null until injectMembers returns.
    return MembersInjectors.injectMembers(
        evaluationDetailContentPresenterMembersInjector,
        new EvaluationDetailContentPresenter(rootViewProvider.get()));
  }

  public static Factory<EvaluationDetailContentPresenter> create(
      MembersInjector<EvaluationDetailContentPresenter>
          evaluationDetailContentPresenterMembersInjector,
      Provider<EvaluationDetailContentContract.View> rootViewProvider) {
    return new EvaluationDetailContentPresenter_Factory(
        evaluationDetailContentPresenterMembersInjector, rootViewProvider);
  }
}
