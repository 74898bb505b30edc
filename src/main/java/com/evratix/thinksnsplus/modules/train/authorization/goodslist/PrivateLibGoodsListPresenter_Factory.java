/*
 * Builds PrivateLibGoodsListPresenter instances: each get() asks the view provider for the
 * contract view, passes it to the presenter constructor, then runs the members injector on the new
 * object before returning it. The static create method is how a component wires the two providers
 * together.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrivateLibGoodsListPresenter_Factory implements Factory<PrivateLibGoodsListPresenter> {
  private final MembersInjector<PrivateLibGoodsListPresenter> privateLibGoodsListPresenterMembersInjector;

  private final Provider<PrivateLibGoodsListContract.View> rootViewProvider;

  public PrivateLibGoodsListPresenter_Factory(
      MembersInjector<PrivateLibGoodsListPresenter> privateLibGoodsListPresenterMembersInjector,
      Provider<PrivateLibGoodsListContract.View> rootViewProvider) {
    this.privateLibGoodsListPresenterMembersInjector = privateLibGoodsListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PrivateLibGoodsListPresenter get() {
    // Field injection runs only after construction, so the constructor cannot rely on the injected
    // repositories. Nothing is cached here, so each call makes a new presenter.
    return MembersInjectors.injectMembers(
        privateLibGoodsListPresenterMembersInjector,
        new PrivateLibGoodsListPresenter(rootViewProvider.get()));
  }

  public static Factory<PrivateLibGoodsListPresenter> create(
      MembersInjector<PrivateLibGoodsListPresenter> privateLibGoodsListPresenterMembersInjector,
      Provider<PrivateLibGoodsListContract.View> rootViewProvider) {
    return new PrivateLibGoodsListPresenter_Factory(
        privateLibGoodsListPresenterMembersInjector, rootViewProvider);
  }
}
