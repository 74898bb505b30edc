/*
 * Sets the Judge fragment's examDetailContentPresenter field from a Provider, calling get() once
 * for each injection.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamDetailContentFragment_Judge_MembersInjector implements MembersInjector<ExamDetailContentFragment_Judge> {
  /**
   * get() is called once per injection, so whether fragments share a presenter depends on the
   * provider's scope.
   */
  private final Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider;

  public ExamDetailContentFragment_Judge_MembersInjector(Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider) {  
    this.examDetailContentPresenterProvider = examDetailContentPresenterProvider;
  }

  public static MembersInjector<ExamDetailContentFragment_Judge> create(Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider) {  
      return new ExamDetailContentFragment_Judge_MembersInjector(examDetailContentPresenterProvider);
  }

  @Override
  public void injectMembers(ExamDetailContentFragment_Judge instance) {  
    // A null fragment is rejected with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.examDetailContentPresenter = examDetailContentPresenterProvider.get();
  }

  /**
   * Static variant for the single field. Unlike injectMembers it does no null check, so a null
   * instance fails on the field write.
   */
  public static void injectExamDetailContentPresenter(ExamDetailContentFragment_Judge instance, Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider) {  
    instance.examDetailContentPresenter = examDetailContentPresenterProvider.get();
  }
}
