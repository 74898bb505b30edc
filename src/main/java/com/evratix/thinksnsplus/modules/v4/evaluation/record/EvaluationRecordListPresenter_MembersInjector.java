/*
 * Fills an EvaluationRecordListPresenter's inherited fields after construction, taking the
 * Application and BaseDynamicRepository from Providers. The component creates it with the
 * AppComponent's Application and a repository built from ServiceManager.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationRecordListPresenter_MembersInjector implements MembersInjector<EvaluationRecordListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public EvaluationRecordListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<EvaluationRecordListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new EvaluationRecordListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(EvaluationRecordListPresenter instance) {
    // Because null is rejected first, no provider is asked for a value when there is nothing to
    // inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is fixed: context, then BasePresenterInjector.injectMethods, then the repository.
    // Whatever injectMethods triggers therefore runs before the repository field is set.
    com.evratix.common.mvp.BasePresenterInjector.injectContext(instance, mContextProvider);
    com.evratix.common.mvp.BasePresenterInjector.injectMethods(instance);
    com.evratix.thinksnsplus.base.DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
