/*
 * Sets a CompanyListFragment's mCompanyListPresenter from the provider given at construction.
 * injectMembers rejects a null fragment with a NullPointerException and otherwise takes one get()
 * per call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CompanyListFragment_MembersInjector implements MembersInjector<CompanyListFragment> {
  private final Provider<CompanyListPresenter> mCompanyListPresenterProvider;

  public CompanyListFragment_MembersInjector(Provider<CompanyListPresenter> mCompanyListPresenterProvider) {
    this.mCompanyListPresenterProvider = mCompanyListPresenterProvider;
  }

  public static MembersInjector<CompanyListFragment> create(
      Provider<CompanyListPresenter> mCompanyListPresenterProvider) {
    return new CompanyListFragment_MembersInjector(mCompanyListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Within one DaggerCompanyListComponent this provider is wrapped in DoubleCheck, so every
    // injection through that component receives the same presenter.
    instance.mCompanyListPresenter = mCompanyListPresenterProvider.get();
  }
}
