/*
 * Wraps ExamRecordListPresenterModule as a provider of the screen's view. Each get calls the
 * module's provide method again, and a null result throws NullPointerException.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamRecordListPresenterModule_ProvideExamRecordListContractViewFactory
    implements Factory<ExamRecordListContract.View> {
  private final ExamRecordListPresenterModule module;

  public ExamRecordListPresenterModule_ProvideExamRecordListContractViewFactory(
      ExamRecordListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ExamRecordListContract.View get() {
    // A null view fails here with this message instead of reaching the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideExamRecordListContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamRecordListContract.View>
      create(ExamRecordListPresenterModule module) {
    return new ExamRecordListPresenterModule_ProvideExamRecordListContractViewFactory(module);
  }
}
