/*
 * Sets the Multiple fragment's examDetailContentPresenter field from a Provider, calling get()
 * once for each injection.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamDetailContentFragment_Multiple_MembersInjector implements MembersInjector<ExamDetailContentFragment_Multiple> {
  /**
   * get() is called once per injection, so whether fragments share a presenter depends on the
   * provider's scope.
   */
  private final Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider;

  public ExamDetailContentFragment_Multiple_MembersInjector(Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider) {  
    this.examDetailContentPresenterProvider = examDetailContentPresenterProvider;
  }

  public static MembersInjector<ExamDetailContentFragment_Multiple> create(Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider) {  
      return new ExamDetailContentFragment_Multiple_MembersInjector(examDetailContentPresenterProvider);
  }

  @Override
  public void injectMembers(ExamDetailContentFragment_Multiple instance) {  
    // A null fragment is rejected with NullPointerException before any presenter is requested from
    // the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.examDetailContentPresenter = examDetailContentPresenterProvider.get();
  }

  /**
   * Static variant for the single field. It skips the null check, so a null instance fails on the
   * field write instead.
   */
  public static void injectExamDetailContentPresenter(ExamDetailContentFragment_Multiple instance, Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider) {  
    instance.examDetailContentPresenter = examDetailContentPresenterProvider.get();
  }
}
