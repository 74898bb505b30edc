/*
 * Fills a presenter's fields from five providers. The application context and the base dynamic
 * repository go through shared injector helpers, and the shop repository and the two DAOs are set
 * directly. Base-class members are set before the presenter's own fields. A null presenter is
 * rejected with NullPointerException before anything is set. Each field takes the provider's value
 * at injection time, so calling injectMembers again replaces every field. The static per-field
 * methods set a single field without the null check.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedGoodsListPresenter_MembersInjector implements MembersInjector<AuthorizedGoodsListPresenter> {
  /**
   * The Application passed to the base presenter's context injection.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Goes to the base class through DynamicRepositoryInjector, not to a field declared in the
   * presenter.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider;

  private final Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider;

  /**
   * Providers are kept instead of their values, so nothing is fetched until injection.
   */
  public AuthorizedGoodsListPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ShopRepository> mShopRepositoryProvider, Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider, Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mSearchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
    this.mGoodsCategoriesBeanGreenDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
  }

  public static MembersInjector<AuthorizedGoodsListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ShopRepository> mShopRepositoryProvider, Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider, Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
      return new AuthorizedGoodsListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mSearchHistoryBeanGreenDaoProvider, mGoodsCategoriesBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(AuthorizedGoodsListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter setup runs first: the context, then the base injector's method step, then the
    // dynamic repository.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // The presenter's own fields follow in declaration order. Each get may return a shared object
    // or a new one, depending on the provider.
    instance.mShopRepository = mShopRepositoryProvider.get();
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
  }

  /**
   * Sets only the shop repository and leaves the other fields as they are.
   */
  public static void injectMShopRepository(AuthorizedGoodsListPresenter instance, Provider<ShopRepository> mShopRepositoryProvider) {
    instance.mShopRepository = mShopRepositoryProvider.get();
  }

  public static void injectMSearchHistoryBeanGreenDao(AuthorizedGoodsListPresenter instance, Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
  }

  public static void injectMGoodsCategoriesBeanGreenDao(AuthorizedGoodsListPresenter instance, Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
  }
}
