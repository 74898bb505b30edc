/*
 * Sets the presenter field of ExamRecordListFragment from a provider. injectMembers rejects a null
 * fragment, while the static helper performs the same assignment without that check.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamRecordListFragment_MembersInjector
    implements MembersInjector<ExamRecordListFragment> {
  private final Provider<ExamRecordListPresenter> examRecordListPresenterProvider;

  public ExamRecordListFragment_MembersInjector(
      Provider<ExamRecordListPresenter> examRecordListPresenterProvider) {
    this.examRecordListPresenterProvider = examRecordListPresenterProvider;
  }

  public static MembersInjector<ExamRecordListFragment> create(
      Provider<ExamRecordListPresenter> examRecordListPresenterProvider) {
    return new ExamRecordListFragment_MembersInjector(examRecordListPresenterProvider);
  }

  @Override
  public void injectMembers(ExamRecordListFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per call, so injecting twice gives the fragment a second
    // presenter.
    instance.examRecordListPresenter = examRecordListPresenterProvider.get();
  }

  public static void injectExamRecordListPresenter(
      ExamRecordListFragment instance,
      Provider<ExamRecordListPresenter> examRecordListPresenterProvider) {
    instance.examRecordListPresenter = examRecordListPresenterProvider.get();
  }
}
