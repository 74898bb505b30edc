/*
 * Fills a presenter's fields after it has been constructed. injectMembers rejects null, then sets
 * the context, runs the base method injection, sets the dynamic repository and finally sets the
 * dao, each drawn from its provider. The static helper sets only the dao, with no null check.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.content;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationDetailContentPresenter_MembersInjector
    implements MembersInjector<EvaluationDetailContentPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider;

  public EvaluationDetailContentPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
  }

  public static MembersInjector<EvaluationDetailContentPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    return new EvaluationDetailContentPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mFlushMessageBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(EvaluationDetailContentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context injection and base method injection run before the repository and the dao are set,
    // keeping this order.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // The component does not cache this provider, so each presenter injection asks the dao factory
    // again.
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }

  /**
   * Sets only the dao field and performs no null check on the presenter.
   */
  public static void injectMFlushMessageBeanGreenDao(
      EvaluationDetailContentPresenter instance,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }
}
