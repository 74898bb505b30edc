/*
 * Fills the presenter field of an ExamDetailContentFragment_Single from a stored Provider. create
 * wraps a provider in a new injector, and both injectMembers and the static helper write that same
 * field with a fresh get() result.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamDetailContentFragment_Single_MembersInjector implements MembersInjector<ExamDetailContentFragment_Single> {
  private final Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider;

  public ExamDetailContentFragment_Single_MembersInjector(
      Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider) {
    this.examDetailContentPresenterProvider = examDetailContentPresenterProvider;
  }

  public static MembersInjector<ExamDetailContentFragment_Single> create(
      Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider) {
    return new ExamDetailContentFragment_Single_MembersInjector(examDetailContentPresenterProvider);
  }

  @Override
  public void injectMembers(ExamDetailContentFragment_Single instance) {
    // A null target fails here with an explicit message, before any provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.examDetailContentPresenter = examDetailContentPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper does no null check on instance, so a null argument
   * fails on the field write instead.
   */
  public static void injectExamDetailContentPresenter(
      ExamDetailContentFragment_Single instance,
      Provider<ExamDetailContentPresenter> examDetailContentPresenterProvider) {
    instance.examDetailContentPresenter = examDetailContentPresenterProvider.get();
  }
}
