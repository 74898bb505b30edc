/*
 * Builds a presenter in two steps. The constructor receives the view from rootViewProvider, and
 * then the members injector fills in its fields. Because the fields are set after construction,
 * the constructor cannot use the repositories or DAOs. Each call to get makes a new presenter.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedGoodsListPresenter_Factory implements Factory<AuthorizedGoodsListPresenter> {
  private final MembersInjector<AuthorizedGoodsListPresenter> authorizedGoodsListPresenterMembersInjector;
  private final Provider<AuthorizedGoodsListContract.View> rootViewProvider;

  public AuthorizedGoodsListPresenter_Factory(MembersInjector<AuthorizedGoodsListPresenter> authorizedGoodsListPresenterMembersInjector, Provider<AuthorizedGoodsListContract.View> rootViewProvider) {
    this.authorizedGoodsListPresenterMembersInjector = authorizedGoodsListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AuthorizedGoodsListPresenter get() {
    // injectMembers returns the same instance once its fields are set.
    return MembersInjectors.injectMembers(authorizedGoodsListPresenterMembersInjector, new AuthorizedGoodsListPresenter(rootViewProvider.get()));
  }

  public static Factory<AuthorizedGoodsListPresenter> create(MembersInjector<AuthorizedGoodsListPresenter> authorizedGoodsListPresenterMembersInjector, Provider<AuthorizedGoodsListContract.View> rootViewProvider) {
    return new AuthorizedGoodsListPresenter_Factory(authorizedGoodsListPresenterMembersInjector, rootViewProvider);
  }
}
