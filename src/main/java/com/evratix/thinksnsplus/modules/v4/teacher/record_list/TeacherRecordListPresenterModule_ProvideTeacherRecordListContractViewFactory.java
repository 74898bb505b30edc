/*
 * Supplies the presenter's view by asking TeacherRecordListPresenterModule for it on every get.
 */
package com.evratix.thinksnsplus.modules.v4.teacher.record_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherRecordListPresenterModule_ProvideTeacherRecordListContractViewFactory
    implements Factory<TeacherRecordListContract.View> {
  private final TeacherRecordListPresenterModule module;

  public TeacherRecordListPresenterModule_ProvideTeacherRecordListContractViewFactory(
      TeacherRecordListPresenterModule module) {
    this.module = module;
  }

  @Override
  public TeacherRecordListContract.View get() {
    // A null from the module throws NullPointerException with this message, so a presenter is
    // never built with a null view.
    return Preconditions.checkNotNull(
        module.provideTeacherRecordListContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherRecordListContract.View>
      create(TeacherRecordListPresenterModule module) {
    return new TeacherRecordListPresenterModule_ProvideTeacherRecordListContractViewFactory(module);
  }
}
