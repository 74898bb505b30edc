/*
 * Fills an edit-detail presenter's dependencies after construction: the application context, the
 * base presenter's method setup, the shared dynamic repository, the shop repository and the upload
 * repository. The upload repository backs the media uploads that publishing needs. Each provider
 * is read once per injectMembers call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EditGoodsDetailPresenter_MembersInjector implements MembersInjector<EditGoodsDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  public EditGoodsDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  public static MembersInjector<EditGoodsDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new EditGoodsDetailPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mUpLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(EditGoodsDetailPresenter instance) {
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
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
  }
}
