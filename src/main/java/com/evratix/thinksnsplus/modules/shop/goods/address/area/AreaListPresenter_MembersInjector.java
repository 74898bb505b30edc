/*
 * Injects the area list presenter's inherited members after construction. It sets the application
 * as the context, then runs the base presenter's injected methods, then sets the dynamic
 * repository. The two providers are stored and asked again on each injection.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AreaListPresenter_MembersInjector implements MembersInjector<AreaListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public AreaListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<AreaListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AreaListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(AreaListPresenter instance) {
    // A null presenter is refused with a NullPointerException before any of the three steps runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is passed on as a provider, not as a value, so BasePresenterInjector is the one
    // that reads it.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
