/*
 * Fills the fragment's presenter field from a provider. injectMembers rejects a null fragment with
 * NullPointerException and otherwise takes one presenter from the provider. The static helper
 * makes the same assignment without the null check.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationContainerFragment_MembersInjector
    implements MembersInjector<EvaluationContainerFragment> {
  /**
   * Comes from the component, which caches, so every get returns the same presenter for that
   * component.
   */
  private final Provider<EvaluationContainerPresenter> evaluationContainerPresenterProvider;

  public EvaluationContainerFragment_MembersInjector(
      Provider<EvaluationContainerPresenter> evaluationContainerPresenterProvider) {  
    this.evaluationContainerPresenterProvider = evaluationContainerPresenterProvider;
  }

  public static MembersInjector<EvaluationContainerFragment> create(
      Provider<EvaluationContainerPresenter> evaluationContainerPresenterProvider) {  
    return new EvaluationContainerFragment_MembersInjector(evaluationContainerPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationContainerFragment instance) {  
    // Checked first, so a null fragment fails before the provider creates a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.evaluationContainerPresenter = evaluationContainerPresenterProvider.get();
  }

  public static void injectEvaluationContainerPresenter(
      EvaluationContainerFragment instance,
      Provider<EvaluationContainerPresenter> evaluationContainerPresenterProvider) {  
    instance.evaluationContainerPresenter = evaluationContainerPresenterProvider.get();
  }
}
