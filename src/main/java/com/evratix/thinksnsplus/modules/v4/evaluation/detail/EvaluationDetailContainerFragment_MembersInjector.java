/*
 * Sets the container fragment's presenter field from a Provider. The instance method rejects a
 * null fragment with a NullPointerException, while the static helper assigns directly. Each call
 * asks the provider again, so whether fragments share one presenter depends on the provider passed
 * in, which the component wraps in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationDetailContainerFragment_MembersInjector implements MembersInjector<EvaluationDetailContainerFragment> {
  private final Provider<EvaluationDetailContainerPresenter> evaluationDetailContainerPresenterProvider;
  
  public EvaluationDetailContainerFragment_MembersInjector(Provider<EvaluationDetailContainerPresenter> evaluationDetailContainerPresenterProvider) {  
    this.evaluationDetailContainerPresenterProvider = evaluationDetailContainerPresenterProvider;
  }
  
  public static MembersInjector<EvaluationDetailContainerFragment> create(Provider<EvaluationDetailContainerPresenter> evaluationDetailContainerPresenterProvider) {  
    return new EvaluationDetailContainerFragment_MembersInjector(evaluationDetailContainerPresenterProvider);
  }
  
  @Override
  public void injectMembers(EvaluationDetailContainerFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.evaluationDetailContainerPresenter = evaluationDetailContainerPresenterProvider.get();
  }
  
  public static void injectEvaluationDetailContainerPresenter(EvaluationDetailContainerFragment instance, Provider<EvaluationDetailContainerPresenter> evaluationDetailContainerPresenterProvider) {  
    instance.evaluationDetailContainerPresenter = evaluationDetailContainerPresenterProvider.get();
  }
}
