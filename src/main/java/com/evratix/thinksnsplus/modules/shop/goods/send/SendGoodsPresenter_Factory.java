/*
 * Builds a fresh step-1 presenter on each get. It constructs the presenter with the view from the
 * view provider, then lets the members injector fill its injected fields before returning it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SendGoodsPresenter_Factory implements Factory<SendGoodsPresenter> {
  private final MembersInjector<SendGoodsPresenter> membersInjector;

  private final Provider<SendGoodsContract.View> rootViewProvider;

  public SendGoodsPresenter_Factory(
      MembersInjector<SendGoodsPresenter> membersInjector,
      Provider<SendGoodsContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SendGoodsPresenter get() {
    // The fields are set only after construction, so the presenter's constructor cannot use the
    // repositories or the DAO yet.
    return MembersInjectors.injectMembers(membersInjector, new SendGoodsPresenter(rootViewProvider.get()));
  }

  public static Factory<SendGoodsPresenter> create(
      MembersInjector<SendGoodsPresenter> membersInjector,
      Provider<SendGoodsContract.View> rootViewProvider) {
    return new SendGoodsPresenter_Factory(membersInjector, rootViewProvider);
  }
}
