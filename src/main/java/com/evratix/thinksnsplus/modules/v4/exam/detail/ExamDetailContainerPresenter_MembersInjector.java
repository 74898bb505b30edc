/*
 * Fills the injected fields of an ExamDetailContainerPresenter from three providers: the
 * application context, the dynamic repository and the flush-message DAO. injectMembers applies all
 * of them in a fixed order, while the static helper sets only the DAO field.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamDetailContainerPresenter_MembersInjector implements MembersInjector<ExamDetailContainerPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider;

  public ExamDetailContainerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
  }

  public static MembersInjector<ExamDetailContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {  
    return new ExamDetailContainerPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mFlushMessageBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(ExamDetailContainerPresenter instance) {  
    // A null target is rejected before any field is assigned, so no instance is ever left partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order runs from the base presenter's context and methods, to the repository field, to this
    // class's own DAO field. Each provider is queried once per injection.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Assigned directly because the presenter's DAO field is package-private and this injector is
    // in the same package.
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }

  /**
   * Sets only the DAO field and skips the null check and the base-class injection that
   * injectMembers performs.
   */
  public static void injectMFlushMessageBeanGreenDao(
      ExamDetailContainerPresenter instance,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {  
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }
}
