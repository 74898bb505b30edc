/*
 * Fills a presenter's injected state after construction from five providers: the Application, the
 * base dynamic repository, the shop repository and the two DAOs. injectMembers first sets the base
 * presenter's context and runs its method injection through BasePresenterInjector. It then sets
 * the base dynamic repository through DynamicRepositoryInjector, and last it assigns the three
 * fields declared on AuthorizedAgentListPresenter. Each static inject method sets just one of
 * those three fields.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedAgentListPresenter_MembersInjector
        implements MembersInjector<AuthorizedAgentListPresenter> {
    /**
     * This is passed to BasePresenterInjector.injectContext, and the component backs it with the
     * app component's Application().
     */
    private final Provider<Application> mContextProvider;

    /**
     * This is handed to DynamicRepositoryInjector rather than assigned to a presenter field here.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<ShopRepository> mShopRepositoryProvider;

    private final Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider;

    private final Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider;

    /**
     * Parameter order matches the component's create call: Application, dynamic repository, shop
     * repository, search-history DAO, then categories DAO.
     */
    public AuthorizedAgentListPresenter_MembersInjector(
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

    public static MembersInjector<AuthorizedAgentListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<ShopRepository> mShopRepositoryProvider,
            Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
            Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
        return new AuthorizedAgentListPresenter_MembersInjector(
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                mShopRepositoryProvider,
                mSearchHistoryBeanGreenDaoProvider,
                mGoodsCategoriesBeanGreenDaoProvider);
    }

    @Override
    public void injectMembers(AuthorizedAgentListPresenter instance) {
        // The null check comes before any provider is used, so a null presenter throws
        // NullPointerException without creating any dependency.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class state is set before the presenter's own fields, in the order context,
        // methods, then dynamic repository.
        com.evratix.common.mvp.BasePresenterInjector.injectContext(instance, mContextProvider);
        com.evratix.common.mvp.BasePresenterInjector.injectMethods(instance);
        com.evratix.thinksnsplus.base.DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // These three fields are package-visible on the presenter, which lets this class assign
        // them directly.
        instance.mShopRepository = mShopRepositoryProvider.get();
        instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
        instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
    }

    /**
     * These single-field setters skip both the null check and the base-class steps of
     * injectMembers.
     */
    public static void injectMShopRepository(
            AuthorizedAgentListPresenter instance, Provider<ShopRepository> mShopRepositoryProvider) {
        instance.mShopRepository = mShopRepositoryProvider.get();
    }

    public static void injectMSearchHistoryBeanGreenDao(
            AuthorizedAgentListPresenter instance,
            Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
        instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
    }

    public static void injectMGoodsCategoriesBeanGreenDao(
            AuthorizedAgentListPresenter instance,
            Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider) {
        instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
    }
}
