/*
 * Fills an ActivitiesListPresenter's injected members from three providers: the Application, a
 * BaseDynamicRepository and an ActivitiesRepository. The base presenter's members are handled
 * through BasePresenterInjector and the dynamic repository through DynamicRepositoryInjector,
 * while mActivitiesRepository is set directly. A presenter factory calls this right after the
 * constructor, so the presenter has its repositories before it is handed out.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivitiesListPresenter_MembersInjector implements MembersInjector<ActivitiesListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> mActivitiesRepositoryProvider;

  public ActivitiesListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mActivitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  public static MembersInjector<ActivitiesListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new ActivitiesListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mActivitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The steps run from the base class down: first the context from the Application provider,
    // then injectMethods on the instance, then the repositories.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Each injectMembers asks the repository provider again, so a repository is only shared
    // between presenters if its provider shares it.
    instance.mActivitiesRepository = mActivitiesRepositoryProvider.get();
  }
}
