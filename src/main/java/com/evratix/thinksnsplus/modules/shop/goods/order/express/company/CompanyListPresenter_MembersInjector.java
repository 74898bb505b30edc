/*
 * Injects a CompanyListPresenter's context and repositories from three providers fixed at
 * construction: the Application, a BaseDynamicRepository and a ShopRepository. In
 * DaggerCompanyListComponent the last two are both built from the ServiceManager. Each
 * injectMembers call makes one get() per provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CompanyListPresenter_MembersInjector implements MembersInjector<CompanyListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public CompanyListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<CompanyListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new CompanyListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(CompanyListPresenter instance) {
    // Fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    // Sits between the context and the repositories, so it runs with the context set but before
    // this injector assigns either repository.
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Written straight to the field, so mShopRepository cannot be private.
    instance.mShopRepository = mShopRepositoryProvider.get();
  }
}
