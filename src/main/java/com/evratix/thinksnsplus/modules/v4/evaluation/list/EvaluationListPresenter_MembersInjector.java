/*
 * Fills the fields of an EvaluationListPresenter after it has been built. The application context
 * and the BaseDynamicRepository each come from a Provider given at creation, and injectMembers
 * hands them to the shared injector helpers in a fixed order.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationListPresenter_MembersInjector implements MembersInjector<EvaluationListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public EvaluationListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<EvaluationListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new EvaluationListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(EvaluationListPresenter instance) {
    // A null presenter fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context goes in first, then BasePresenterInjector.injectMethods runs, then the
    // repository is set. Each provider's get runs once per call, so a later call may hand over a
    // new object unless the provider caches one.
    com.evratix.common.mvp.BasePresenterInjector.injectContext(instance, mContextProvider);
    com.evratix.common.mvp.BasePresenterInjector.injectMethods(instance);
    com.evratix.thinksnsplus.base.DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
