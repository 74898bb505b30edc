/*
 * Fills the dependency fields of an already constructed PrivateLibGoodsListPresenter from five
 * providers. injectMembers first hands the application context to the base presenter injector and
 * then runs its method injection. It then sets the base dynamic repository through the shared
 * repository injector, and last assigns the shop repository and the two GreenDao helpers directly.
 * The static inject methods each set one field, so other injectors can reuse the same assignment.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateLibGoodsListPresenter_MembersInjector implements MembersInjector<PrivateLibGoodsListPresenter> {
  /**
   * Provider for the Application passed to the base presenter as its context.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider;

  private final Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider;

  public PrivateLibGoodsListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mSearchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
    this.mGoodsCategoriesBeanGreenDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
  }

  public static MembersInjector<PrivateLibGoodsListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    return new PrivateLibGoodsListPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mShopRepositoryProvider,
        mSearchHistoryBeanGreenDaoProvider,
        mGoodsCategoriesBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(PrivateLibGoodsListPresenter instance) {
    // A null target fails fast with NullPointerException before any provider is asked, so no
    // provider is triggered by a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    // Method injection runs after the context is set and before the repository fields are
    // assigned. Any method injected there can already see the context but not yet the repositories
    // assigned below.
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Each get() here may return a fresh object or a shared one, depending on how the component
    // bound it; this class keeps nothing between calls.
    instance.mShopRepository = mShopRepositoryProvider.get();
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
  }

  /**
   * Sets only the shop repository. Unlike injectMembers it has no null check, so a null instance
   * throws on the field write.
   */
  public static void injectMShopRepository(
      PrivateLibGoodsListPresenter instance, Provider<ShopRepository> mShopRepositoryProvider) {
    instance.mShopRepository = mShopRepositoryProvider.get();
  }

  public static void injectMSearchHistoryBeanGreenDao(
      PrivateLibGoodsListPresenter instance,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
  }

  public static void injectMGoodsCategoriesBeanGreenDao(
      PrivateLibGoodsListPresenter instance,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
  }
}
