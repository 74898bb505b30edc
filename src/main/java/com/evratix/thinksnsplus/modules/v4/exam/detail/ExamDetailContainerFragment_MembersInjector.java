/*
 * Dagger members injector for ExamDetailContainerFragment. It holds a Provider and, on each
 * injection, assigns the result of its get() to the fragment's @Inject presenter field.
 * injectMembers throws NullPointerException for a null instance, while the static helper makes the
 * same assignment without that check.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamDetailContainerFragment_MembersInjector
    implements MembersInjector<ExamDetailContainerFragment> {
  private final Provider<ExamDetailContainerPresenter> examDetailContainerPresenterProvider;

  public ExamDetailContainerFragment_MembersInjector(
      Provider<ExamDetailContainerPresenter> examDetailContainerPresenterProvider) {
    this.examDetailContainerPresenterProvider = examDetailContainerPresenterProvider;
  }

  public static MembersInjector<ExamDetailContainerFragment> create(
      Provider<ExamDetailContainerPresenter> examDetailContainerPresenterProvider) {
    return new ExamDetailContainerFragment_MembersInjector(
        examDetailContainerPresenterProvider);
  }

  @Override
  public void injectMembers(ExamDetailContainerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which is why this injector sits in the fragment's package and
    // can assign it directly.
    instance.examDetailContainerPresenter = examDetailContainerPresenterProvider.get();
  }

  public static void injectExamDetailContainerPresenter(ExamDetailContainerFragment instance,
      Provider<ExamDetailContainerPresenter> examDetailContainerPresenterProvider) {
    instance.examDetailContainerPresenter = examDetailContainerPresenterProvider.get();
  }
}
