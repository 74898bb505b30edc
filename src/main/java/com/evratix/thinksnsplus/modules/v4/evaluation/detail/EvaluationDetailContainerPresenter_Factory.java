/*
 * Builds the presenter when asked: get constructs a new instance with the view taken from
 * rootViewProvider, then runs the members injector on it so its fields are filled. create is a
 * static shortcut to the constructor.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluationDetailContainerPresenter_Factory implements Factory<EvaluationDetailContainerPresenter> {
  private final MembersInjector<EvaluationDetailContainerPresenter> evaluationDetailContainerPresenterMembersInjector;

  private final Provider<EvaluationDetailContainerContract.View> rootViewProvider;

  public EvaluationDetailContainerPresenter_Factory(
      MembersInjector<EvaluationDetailContainerPresenter> evaluationDetailContainerPresenterMembersInjector,
      Provider<EvaluationDetailContainerContract.View> rootViewProvider) {
    this.evaluationDetailContainerPresenterMembersInjector = evaluationDetailContainerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EvaluationDetailContainerPresenter get() {
    // Construction comes first and field injection second. The constructor therefore cannot use
    // injected fields such as the context or the repository, and injectMembers returns the same
    // instance it filled.
    return MembersInjectors.injectMembers(
        evaluationDetailContainerPresenterMembersInjector,
        new EvaluationDetailContainerPresenter(rootViewProvider.get()));
  }

  public static Factory<EvaluationDetailContainerPresenter> create(
      MembersInjector<EvaluationDetailContainerPresenter> evaluationDetailContainerPresenterMembersInjector,
      Provider<EvaluationDetailContainerContract.View> rootViewProvider) {
    return new EvaluationDetailContainerPresenter_Factory(
        evaluationDetailContainerPresenterMembersInjector, rootViewProvider);
  }
}
