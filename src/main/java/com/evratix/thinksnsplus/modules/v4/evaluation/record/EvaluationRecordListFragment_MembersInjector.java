/*
 * Sets the evaluationRecordListPresenter field of a fragment from a Provider. The component
 * supplies the presenter factory as that Provider, so each injection receives a freshly built
 * presenter.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationRecordListFragment_MembersInjector implements MembersInjector<EvaluationRecordListFragment> {
  private final Provider<EvaluationRecordListPresenter> evaluationRecordListPresenterProvider;

  public EvaluationRecordListFragment_MembersInjector(Provider<EvaluationRecordListPresenter> evaluationRecordListPresenterProvider) {
    this.evaluationRecordListPresenterProvider = evaluationRecordListPresenterProvider;
  }

  public static MembersInjector<EvaluationRecordListFragment> create(Provider<EvaluationRecordListPresenter> evaluationRecordListPresenterProvider) {
    return new EvaluationRecordListFragment_MembersInjector(evaluationRecordListPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationRecordListFragment instance) {
    // A null fragment throws NullPointerException before the provider is called, so no presenter
    // is built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.evaluationRecordListPresenter = evaluationRecordListPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check. A null fragment passed here fails
   * on the field write instead.
   */
  public static void injectEvaluationRecordListPresenter(EvaluationRecordListFragment instance, Provider<EvaluationRecordListPresenter> evaluationRecordListPresenterProvider) {
    instance.evaluationRecordListPresenter = evaluationRecordListPresenterProvider.get();
  }
}
