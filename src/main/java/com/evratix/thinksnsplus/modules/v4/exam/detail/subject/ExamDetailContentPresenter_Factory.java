/*
 * Builds ExamDetailContentPresenter instances. Each get() constructs a new presenter with the view
 * from rootViewProvider. It then lets the members injector fill the presenter's field-injected
 * dependencies before returning it.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExamDetailContentPresenter_Factory implements Factory<ExamDetailContentPresenter> {
  private final MembersInjector<ExamDetailContentPresenter> examDetailContentPresenterMembersInjector;
  private final Provider<ExamDetailContentContract.View> rootViewProvider;

  public ExamDetailContentPresenter_Factory(
      MembersInjector<ExamDetailContentPresenter> examDetailContentPresenterMembersInjector,
      Provider<ExamDetailContentContract.View> rootViewProvider) {
    this.examDetailContentPresenterMembersInjector = examDetailContentPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ExamDetailContentPresenter get() {
    // Construction has to come first because field injection needs an existing object. So fields
    // filled by injection, such as mFlushMessageBeanGreenDao, are still null while the presenter's
    // constructor runs.
    return MembersInjectors.injectMembers(
        examDetailContentPresenterMembersInjector, new ExamDetailContentPresenter(rootViewProvider.get()));
  }

  public static Factory<ExamDetailContentPresenter> create(
      MembersInjector<ExamDetailContentPresenter> examDetailContentPresenterMembersInjector,
      Provider<ExamDetailContentContract.View> rootViewProvider) {  
    return new ExamDetailContentPresenter_Factory(examDetailContentPresenterMembersInjector, rootViewProvider);
  }
}
