/*
 * Fills the fragment's injected presenter field. Each injectMembers call pulls a new presenter
 * from the supplied provider, and null targets are rejected before anything is assigned.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationListFragment_MembersInjector
    implements MembersInjector<EvaluationListFragment> {
  private final Provider<EvaluationListPresenter> evaluationListPresenterProvider;

  public EvaluationListFragment_MembersInjector(
      Provider<EvaluationListPresenter> evaluationListPresenterProvider) {
    this.evaluationListPresenterProvider = evaluationListPresenterProvider;
  }

  public static MembersInjector<EvaluationListFragment> create(
      Provider<EvaluationListPresenter> evaluationListPresenterProvider) {
    return new EvaluationListFragment_MembersInjector(evaluationListPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationListFragment instance) {
    // Throws on a null target instead of letting the field assignment fail further on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.evaluationListPresenter = evaluationListPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with no null check on instance.
   */
  public static void injectEvaluationListPresenter(
      EvaluationListFragment instance,
      Provider<EvaluationListPresenter> evaluationListPresenterProvider) {
    instance.evaluationListPresenter = evaluationListPresenterProvider.get();
  }
}
