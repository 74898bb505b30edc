/*
 * Builds a new TeacherRecordListPresenter on every get. It constructs the presenter with a view
 * from the view provider, then runs the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.v4.teacher.record_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeacherRecordListPresenter_Factory implements Factory<TeacherRecordListPresenter> {
  private final MembersInjector<TeacherRecordListPresenter>
      teacherRecordListPresenterMembersInjector;

  private final Provider<TeacherRecordListContract.View> rootViewProvider;

  public TeacherRecordListPresenter_Factory(
      MembersInjector<TeacherRecordListPresenter>
          teacherRecordListPresenterMembersInjector,
      Provider<TeacherRecordListContract.View> rootViewProvider) {
    this.teacherRecordListPresenterMembersInjector = teacherRecordListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherRecordListPresenter get() {
    // Construction happens first and members injection second, so the Application and repository
    // are not yet set while the constructor runs. injectMembers returns the same instance once its
    // fields are filled.
    return MembersInjectors.injectMembers(
        teacherRecordListPresenterMembersInjector,
        new TeacherRecordListPresenter(rootViewProvider.get()));
  }

  public static Factory<TeacherRecordListPresenter> create(
      MembersInjector<TeacherRecordListPresenter>
          teacherRecordListPresenterMembersInjector,
      Provider<TeacherRecordListContract.View> rootViewProvider) {
    return new TeacherRecordListPresenter_Factory(
        teacherRecordListPresenterMembersInjector, rootViewProvider);
  }
}
