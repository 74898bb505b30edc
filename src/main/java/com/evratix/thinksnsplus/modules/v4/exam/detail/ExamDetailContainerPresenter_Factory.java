/*
 * Builds a new ExamDetailContainerPresenter on every get call. It takes the view from the
 * provider, runs the constructor, then applies the members injector so the context, repository and
 * DAO fields are set before the instance is returned.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExamDetailContainerPresenter_Factory implements Factory<ExamDetailContainerPresenter> {
  private final MembersInjector<ExamDetailContainerPresenter> examDetailContainerPresenterMembersInjector;
  private final Provider<ExamDetailContainerContract.View> rootViewProvider;

  public ExamDetailContainerPresenter_Factory(
      MembersInjector<ExamDetailContainerPresenter> examDetailContainerPresenterMembersInjector, 
      Provider<ExamDetailContainerContract.View> rootViewProvider) {  
    this.examDetailContainerPresenterMembersInjector = examDetailContainerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ExamDetailContainerPresenter get() {  
    // Constructor injection happens first and field injection second, so the presenter's injected
    // fields are still unset while its constructor runs.
    return MembersInjectors.injectMembers(
        examDetailContainerPresenterMembersInjector, new ExamDetailContainerPresenter(rootViewProvider.get()));
  }

  public static Factory<ExamDetailContainerPresenter> create(
      MembersInjector<ExamDetailContainerPresenter> examDetailContainerPresenterMembersInjector, 
      Provider<ExamDetailContainerContract.View> rootViewProvider) {  
    return new ExamDetailContainerPresenter_Factory(examDetailContainerPresenterMembersInjector, rootViewProvider);
  }
}
