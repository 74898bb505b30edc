/*
 * Fills the non-constructor dependencies of an existing ExamDetailContentPresenter: the
 * Application context, base-presenter method setup, the dynamic repository, and the
 * FlushMessageBeanGreenDao field. The providers are stored at construction and read only when
 * injectMembers runs. Each injection call therefore asks every provider again.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamDetailContentPresenter_MembersInjector implements MembersInjector<ExamDetailContentPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider;

  public ExamDetailContentPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
  }

  public static MembersInjector<ExamDetailContentPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {  
    return new ExamDetailContentPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mFlushMessageBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(ExamDetailContentPresenter instance) {
    // A null instance is rejected before any provider is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Steps run in a fixed order. The base presenter's context is set first, then injectMethods
    // runs, then the repository is set, and this class's own DAO field comes last.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }

  /**
   * Static helper that sets only the DAO field. It skips the null check and the other three
   * injection steps.
   */
  public static void injectMFlushMessageBeanGreenDao(
      ExamDetailContentPresenter instance, Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }
}
