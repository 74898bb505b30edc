/*
 * Creates an EvaluationRecordListPresenter on every get: it takes the view from rootViewProvider,
 * constructs the presenter with it, then runs the member injector to set the context and
 * repository. Nothing is cached, so two calls give two presenters.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluationRecordListPresenter_Factory implements Factory<EvaluationRecordListPresenter> {
  private final MembersInjector<EvaluationRecordListPresenter> evaluationRecordListPresenterMembersInjector;

  private final Provider<EvaluationRecordListContract.View> rootViewProvider;

  public EvaluationRecordListPresenter_Factory(
      MembersInjector<EvaluationRecordListPresenter> evaluationRecordListPresenterMembersInjector,
      Provider<EvaluationRecordListContract.View> rootViewProvider) {
    this.evaluationRecordListPresenterMembersInjector = evaluationRecordListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EvaluationRecordListPresenter get() {
    // Construction comes before member injection, so the presenter's constructor sees the view but
    // not the context or repository. MembersInjectors.injectMembers returns the same instance once
    // its fields are filled.
    return MembersInjectors.injectMembers(evaluationRecordListPresenterMembersInjector, new EvaluationRecordListPresenter(rootViewProvider.get()));
  }

  public static Factory<EvaluationRecordListPresenter> create(
      MembersInjector<EvaluationRecordListPresenter> evaluationRecordListPresenterMembersInjector,
      Provider<EvaluationRecordListContract.View> rootViewProvider) {
    return new EvaluationRecordListPresenter_Factory(evaluationRecordListPresenterMembersInjector, rootViewProvider);
  }
}
