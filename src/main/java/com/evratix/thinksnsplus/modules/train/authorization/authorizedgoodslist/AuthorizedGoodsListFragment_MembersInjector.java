/*
 * Sets the fragment's presenter field from a provider, taking one value from the provider on each
 * injection. A null fragment is rejected with NullPointerException before any field is touched.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedGoodsListFragment_MembersInjector implements MembersInjector<AuthorizedGoodsListFragment> {
  private final Provider<AuthorizedGoodsListPresenter> mGoodsListPresenterProvider;

  /**
   * Keeps the provider rather than a presenter, so each injection asks it again.
   */
  public AuthorizedGoodsListFragment_MembersInjector(Provider<AuthorizedGoodsListPresenter> mGoodsListPresenterProvider) {
    this.mGoodsListPresenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<AuthorizedGoodsListFragment> create(Provider<AuthorizedGoodsListPresenter> mGoodsListPresenterProvider) {
      return new AuthorizedGoodsListFragment_MembersInjector(mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizedGoodsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
  }

  /**
   * Does the same assignment for this one field, without the null check.
   */
  public static void injectMGoodsListPresenter(AuthorizedGoodsListFragment instance, Provider<AuthorizedGoodsListPresenter> mGoodsListPresenterProvider) {
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
  }
}
