/*
 * Builds ExamRecordListPresenter instances by passing the view to the constructor and then filling
 * the injected fields. The presenter exists before its members are injected, so the constructor
 * cannot rely on them.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExamRecordListPresenter_Factory implements Factory<ExamRecordListPresenter> {
  private final MembersInjector<ExamRecordListPresenter> examRecordListPresenterMembersInjector;

  private final Provider<ExamRecordListContract.View> rootViewProvider;

  public ExamRecordListPresenter_Factory(
      MembersInjector<ExamRecordListPresenter> examRecordListPresenterMembersInjector,
      Provider<ExamRecordListContract.View> rootViewProvider) {
    this.examRecordListPresenterMembersInjector = examRecordListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * No instance is kept, so every get builds a new presenter and asks the view provider again.
   */
  @Override
  public ExamRecordListPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, fields already set.
    return MembersInjectors.injectMembers(
        examRecordListPresenterMembersInjector,
        new ExamRecordListPresenter(rootViewProvider.get()));
  }

  public static Factory<ExamRecordListPresenter> create(
      MembersInjector<ExamRecordListPresenter> examRecordListPresenterMembersInjector,
      Provider<ExamRecordListContract.View> rootViewProvider) {
    return new ExamRecordListPresenter_Factory(
        examRecordListPresenterMembersInjector, rootViewProvider);
  }
}
