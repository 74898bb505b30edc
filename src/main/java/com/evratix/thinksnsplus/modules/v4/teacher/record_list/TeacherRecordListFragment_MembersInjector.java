/*
 * Sets a TeacherRecordListFragment's presenter field from a provider and takes a new value from
 * the provider on each injection.
 */
package com.evratix.thinksnsplus.modules.v4.teacher.record_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherRecordListFragment_MembersInjector
    implements MembersInjector<TeacherRecordListFragment> {
  private final Provider<TeacherRecordListPresenter> teacherRecordListPresenterProvider;

  public TeacherRecordListFragment_MembersInjector(
      Provider<TeacherRecordListPresenter> teacherRecordListPresenterProvider) {
    this.teacherRecordListPresenterProvider = teacherRecordListPresenterProvider;
  }

  public static MembersInjector<TeacherRecordListFragment> create(
      Provider<TeacherRecordListPresenter> teacherRecordListPresenterProvider) {
    return new TeacherRecordListFragment_MembersInjector(teacherRecordListPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherRecordListFragment instance) {
    // A null fragment fails with NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.teacherRecordListPresenter = teacherRecordListPresenterProvider.get();
  }

  /**
   * The static form makes the same assignment without the explicit check, so a null instance fails
   * with NullPointerException on the field write.
   */
  public static void injectTeacherRecordListPresenter(
      TeacherRecordListFragment instance,
      Provider<TeacherRecordListPresenter> teacherRecordListPresenterProvider) {
    instance.teacherRecordListPresenter = teacherRecordListPresenterProvider.get();
  }
}
