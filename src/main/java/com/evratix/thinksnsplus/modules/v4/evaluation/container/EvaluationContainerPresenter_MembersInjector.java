/*
 * Fills the presenter's inherited and own fields after construction. injectMembers rejects null,
 * then sets the Application context and runs the base presenter's method injection. Next it sets
 * the dynamic repository through its helper, and last it takes a DAO from its provider. Every
 * provider is read on every call, so the injector holds providers rather than values. The static
 * helper sets only the DAO field.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationContainerPresenter_MembersInjector
    implements MembersInjector<EvaluationContainerPresenter> {
  /**
   * Named for the context it supplies; it returns the Application taken from the app component.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<FlushMessageBeanGreenDao>
      mFlushMessageBeanGreenDaoProvider;

  public EvaluationContainerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao>
          mFlushMessageBeanGreenDaoProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
  }

  public static MembersInjector<EvaluationContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao>
          mFlushMessageBeanGreenDaoProvider) {  
    return new EvaluationContainerPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mFlushMessageBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(EvaluationContainerPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    // Runs after the context is set, so anything injectMethods does already sees the context in
    // place.
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }

  /**
   * Sets only the DAO field, with no null check on the instance.
   */
  public static void injectMFlushMessageBeanGreenDao(
      EvaluationContainerPresenter instance,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {  
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }
}
