/*
 * Fills the fragment's injected presenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException first, while the static helper makes the same assignment
 * with no null check.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.content;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationDetailContentFragment_MembersInjector
    implements MembersInjector<EvaluationDetailContentFragment> {
  private final Provider<EvaluationDetailContentPresenter> examDetailContentPresenterProvider;

  public EvaluationDetailContentFragment_MembersInjector(
      Provider<EvaluationDetailContentPresenter> examDetailContentPresenterProvider) {
    this.examDetailContentPresenterProvider = examDetailContentPresenterProvider;
  }

  public static MembersInjector<EvaluationDetailContentFragment> create(
      Provider<EvaluationDetailContentPresenter> examDetailContentPresenterProvider) {
    return new EvaluationDetailContentFragment_MembersInjector(examDetailContentPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationDetailContentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this class can assign it directly. With the component's
    // DoubleCheck provider, repeated calls give the same presenter.
    instance.examDetailContentPresenter = examDetailContentPresenterProvider.get();
  }

  public static void injectExamDetailContentPresenter(
      EvaluationDetailContentFragment instance,
      Provider<EvaluationDetailContentPresenter> examDetailContentPresenterProvider) {
    instance.examDetailContentPresenter = examDetailContentPresenterProvider.get();
  }
}
