/*
 * Fills the injectable fields of an already built SearchGoodsOrKnowledgePresenter from three
 * providers: the Application, a BaseDynamicRepository and a ShopRepository. injectMembers hands
 * the context and base-presenter steps to BasePresenterInjector and the dynamic repository to
 * DynamicRepositoryInjector, then assigns the shop repository itself. The static
 * injectMShopRepository repeats only that last assignment.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodsOrKnowledgePresenter_MembersInjector
    implements MembersInjector<SearchGoodsOrKnowledgePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public SearchGoodsOrKnowledgePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<SearchGoodsOrKnowledgePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new SearchGoodsOrKnowledgePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchGoodsOrKnowledgePresenter instance) {
    // A null target is rejected up front, so the failure names its cause instead of surfacing
    // inside one of the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, so the presenter receives whatever its
    // provider yields at that moment.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mShopRepository = mShopRepositoryProvider.get();
  }

  /**
   * Sets only mShopRepository and leaves the context and dynamic repository untouched; unlike
   * injectMembers it has no explicit null check, so a null instance throws on the field access.
   */
  public static void injectMShopRepository(
      SearchGoodsOrKnowledgePresenter instance, Provider<ShopRepository> mShopRepositoryProvider) {
    instance.mShopRepository = mShopRepositoryProvider.get();
  }
}
