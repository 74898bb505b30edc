/*
 * Fills a step-1 presenter's dependencies after construction: the application context, the base
 * presenter's method setup, the shared dynamic repository, the shop repository and the goods
 * categories DAO. Each provider is read once per injectMembers call, so what each injection gets
 * depends on the scoping behind those providers.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SendGoodsPresenter_MembersInjector implements MembersInjector<SendGoodsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  private final Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider;

  public SendGoodsPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mGoodsCategoriesBeanGreenDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
  }

  public static MembersInjector<SendGoodsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    return new SendGoodsPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mGoodsCategoriesBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(SendGoodsPresenter instance) {
    // A null presenter fails here, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's context and method setup come first, then the dynamic repository
    // through its own injector.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // These two fields are assigned directly, so the presenter must keep them visible to this
    // package.
    instance.mShopRepository = mShopRepositoryProvider.get();
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
  }
}
