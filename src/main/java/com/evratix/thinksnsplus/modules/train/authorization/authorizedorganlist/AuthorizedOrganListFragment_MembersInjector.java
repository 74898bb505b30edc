/*
 * A Dagger MembersInjector that sets the fragment's @Inject presenter field from a Provider. It
 * assigns the field directly, so that field cannot be private.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedOrganListFragment_MembersInjector
    implements MembersInjector<AuthorizedOrganListFragment> {
  private final Provider<AuthorizedOrganListPresenter> mGoodsListPresenterProvider;

  public AuthorizedOrganListFragment_MembersInjector(
      Provider<AuthorizedOrganListPresenter> mGoodsListPresenterProvider) {
    this.mGoodsListPresenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<AuthorizedOrganListFragment> create(
      Provider<AuthorizedOrganListPresenter> mGoodsListPresenterProvider) {
    return new AuthorizedOrganListFragment_MembersInjector(mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizedOrganListFragment instance) {
    // A null target fails at once with a clear message, rather than failing later at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether the same presenter comes back depends on
    // how that provider is scoped.
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
  }

  /**
   * This static form sets the single field on an instance without building an injector.
   */
  public static void injectMGoodsListPresenter(
      AuthorizedOrganListFragment instance,
      Provider<AuthorizedOrganListPresenter> mGoodsListPresenterProvider) {
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
  }
}
