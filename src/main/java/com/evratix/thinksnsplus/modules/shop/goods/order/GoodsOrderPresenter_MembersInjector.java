/*
 * Fills a GoodsOrderPresenter's injected fields from three providers fixed at construction: the
 * Application context, the base dynamic repository and the shop repository. Each injectMembers
 * call takes one get() from each provider, so whether the objects are shared depends on how those
 * providers cache.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GoodsOrderPresenter_MembersInjector implements MembersInjector<GoodsOrderPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsOrderPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<GoodsOrderPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsOrderPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsOrderPresenter instance) {
    // A null instance is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    // Runs after the context is set but before either repository is assigned here, so anything it
    // starts can see the context but not this injector's repositories.
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Written straight to the field, so mShopRepository has to stay visible to this package.
    instance.mShopRepository = shopRepositoryProvider.get();
  }
}
