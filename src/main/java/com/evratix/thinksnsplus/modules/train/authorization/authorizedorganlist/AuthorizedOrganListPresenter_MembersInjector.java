/*
 * Sets every injectable member of the presenter from five providers. The application context and
 * the base dynamic repository go through BasePresenterInjector and DynamicRepositoryInjector. The
 * shop repository and two local data sources are assigned straight to the presenter's own fields.
 * injectMembers runs in a fixed order, base-class members first and the presenter's own fields
 * last. The static inject methods each set one field.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedOrganListPresenter_MembersInjector
    implements MembersInjector<AuthorizedOrganListPresenter> {
  /**
   * This provider supplies the Application handed to BasePresenterInjector.injectContext.
   */
  private final Provider<Application> mContextProvider;

  /**
   * This provider supplies the repository handed to DynamicRepositoryInjector.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider;

  private final Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider;

  /**
   * The constructor only keeps the providers. Nothing is resolved until injection runs.
   */
  public AuthorizedOrganListPresenter_MembersInjector(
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

  public static MembersInjector<AuthorizedOrganListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    return new AuthorizedOrganListPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mShopRepositoryProvider,
        mSearchHistoryBeanGreenDaoProvider,
        mGoodsCategoriesBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(AuthorizedOrganListPresenter instance) {
    // Passing a null presenter throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context goes in first. injectMethods then gets only the instance and no provider.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Each injection calls get on the three providers once each, in this order.
    instance.mShopRepository = mShopRepositoryProvider.get();
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
  }

  /**
   * These static setters set one field each, without touching the base-class members.
   */
  public static void injectMShopRepository(
      AuthorizedOrganListPresenter instance, Provider<ShopRepository> mShopRepositoryProvider) {
    instance.mShopRepository = mShopRepositoryProvider.get();
  }

  public static void injectMSearchHistoryBeanGreenDao(
      AuthorizedOrganListPresenter instance,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
  }

  public static void injectMGoodsCategoriesBeanGreenDao(
      AuthorizedOrganListPresenter instance,
      Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
  }
}
