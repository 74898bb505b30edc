/*
 * Fills a LogisticListPresenter's injected members after its constructor has run. The members are
 * the application context, the base presenter's method injection, the BaseDynamicRepository and
 * the ShopRepository, each taken from its own Provider. A component gets an instance through
 * create with the three providers and calls injectMembers on each new presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LogisticListPresenter_MembersInjector implements MembersInjector<LogisticListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public LogisticListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<LogisticListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new LogisticListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(LogisticListPresenter instance) {
    // A null target fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter members are filled before the subclass's own shop repository. Each provider
    // is asked again on every call, so whether instances are shared depends on the providers
    // passed in.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mShopRepository = mShopRepositoryProvider.get();
  }
}
