/*
 * Creates a GoodsOrderMsgListPresenter. get reads the view from its provider and runs the
 * constructor, then the members injector fills the context and repositories before the same object
 * is returned. Member injection must follow construction because it needs an existing instance.
 * Each get builds a new presenter; the component wraps this factory in DoubleCheck to keep one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsOrderMsgListPresenter_Factory implements Factory<GoodsOrderMsgListPresenter> {
  private final MembersInjector<GoodsOrderMsgListPresenter> membersInjector;

  private final Provider<GoodsOrderMsgListContract.View> rootViewProvider;

  public GoodsOrderMsgListPresenter_Factory(
      MembersInjector<GoodsOrderMsgListPresenter> membersInjector,
      Provider<GoodsOrderMsgListContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsOrderMsgListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new GoodsOrderMsgListPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodsOrderMsgListPresenter> create(
      MembersInjector<GoodsOrderMsgListPresenter> membersInjector,
      Provider<GoodsOrderMsgListContract.View> rootViewProvider) {
    return new GoodsOrderMsgListPresenter_Factory(membersInjector, rootViewProvider);
  }
}
