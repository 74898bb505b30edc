/*
 * Builds an edit-detail presenter on each get. It constructs the presenter with the view from the
 * view provider, then lets the members injector set its fields. The component wraps this factory
 * in DoubleCheck, so it runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditGoodsDetailPresenter_Factory implements Factory<EditGoodsDetailPresenter> {
  private final MembersInjector<EditGoodsDetailPresenter> membersInjector;

  private final Provider<EditGoodsDetailContract.View> rootViewProvider;

  public EditGoodsDetailPresenter_Factory(
      MembersInjector<EditGoodsDetailPresenter> membersInjector,
      Provider<EditGoodsDetailContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EditGoodsDetailPresenter get() {
    // Fields are set after the constructor returns, so the constructor cannot use the
    // repositories.
    return MembersInjectors.injectMembers(membersInjector, new EditGoodsDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<EditGoodsDetailPresenter> create(
      MembersInjector<EditGoodsDetailPresenter> membersInjector,
      Provider<EditGoodsDetailContract.View> rootViewProvider) {
    return new EditGoodsDetailPresenter_Factory(membersInjector, rootViewProvider);
  }
}
