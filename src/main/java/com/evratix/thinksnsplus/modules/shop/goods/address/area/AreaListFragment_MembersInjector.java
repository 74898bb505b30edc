/*
 * Fills the area list fragment's presenter field from the provider given at creation; each
 * injectMembers call asks that provider again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AreaListFragment_MembersInjector implements MembersInjector<AreaListFragment> {
  private final Provider<AreaListPresenter> mAreaListPresenterProvider;

  public AreaListFragment_MembersInjector(Provider<AreaListPresenter> mAreaListPresenterProvider) {
    this.mAreaListPresenterProvider = mAreaListPresenterProvider;
  }

  public static MembersInjector<AreaListFragment> create(
      Provider<AreaListPresenter> mAreaListPresenterProvider) {
    return new AreaListFragment_MembersInjector(mAreaListPresenterProvider);
  }

  @Override
  public void injectMembers(AreaListFragment instance) {
    // A null fragment is refused with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the component's DoubleCheck provider, repeated injections receive the same presenter.
    instance.mAreaListPresenter = mAreaListPresenterProvider.get();
  }
}
