/*
 * Fills a GoodsListPresenter's dependencies after construction. The Application is set as context
 * and the dynamic repository goes through shared injectors, then the shop repository and two DAOs
 * are written directly. Each provider's get() is called once per injectMembers call, so whether
 * instances are shared depends on those providers. DaggerGoodsListComponent creates this injector
 * and GoodsListPresenter_Factory applies it to each new presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GoodsListPresenter_MembersInjector implements MembersInjector<GoodsListPresenter> {
  /**
   * Supplies the Application that injectContext sets as the presenter's context.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider;

  private final Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider;

  public GoodsListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.mSearchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
    this.mGoodsCategoriesBeanGreenDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
  }

  public static MembersInjector<GoodsListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    return new GoodsListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, shopRepositoryProvider, mSearchHistoryBeanGreenDaoProvider, mGoodsCategoriesBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(GoodsListPresenter instance) {
    // A null presenter throws NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order of steps: context first, then injectMethods, then the dynamic repository.
    // injectMethods runs after the context is set but before the repositories and DAOs, so at that
    // point those fields are still unset.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Direct writes, so these presenter fields must be visible from this package.
    instance.mShopRepository = shopRepositoryProvider.get();
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
  }
}
