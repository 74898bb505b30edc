/*
 * Fills the presenter's injected fields after construction. It sets the application context, runs
 * the base presenter's method injection, sets the dynamic repository, and finally assigns the
 * message DAO, drawing each value from its provider. A static helper sets the DAO field on its
 * own.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationDetailContainerPresenter_MembersInjector implements MembersInjector<EvaluationDetailContainerPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider;

  public EvaluationDetailContainerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
  }

  public static MembersInjector<EvaluationDetailContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    return new EvaluationDetailContainerPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mFlushMessageBeanGreenDaoProvider);
  }

  /**
   * Injection runs in a fixed order: context, then base-presenter method injection, then
   * repository, then DAO. Each provider is queried once per call.
   */
  @Override
  public void injectMembers(EvaluationDetailContainerPresenter instance) {
    // Injecting into null fails fast with a NullPointerException instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }

  /**
   * Sets only the DAO field, without the null check or the other injections done in injectMembers.
   */
  public static void injectMFlushMessageBeanGreenDao(
      EvaluationDetailContainerPresenter instance,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }
}
