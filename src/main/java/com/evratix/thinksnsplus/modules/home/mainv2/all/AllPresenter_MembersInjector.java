/*
 * Completes an AllPresenter after construction by filling its Application context and its
 * BaseDynamicRepository from providers, with a call to BasePresenterInjector.injectMethods in
 * between. A null presenter is rejected with a NullPointerException before any provider is asked.
 * requestNetData queries the home-page list through mBaseDynamicRepository, so this step must run
 * before any list request.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPresenter_MembersInjector implements MembersInjector<AllPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public AllPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<AllPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

    return new AllPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(AllPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
