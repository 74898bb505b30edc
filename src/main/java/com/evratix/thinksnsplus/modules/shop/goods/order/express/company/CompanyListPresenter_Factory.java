/*
 * Creates a CompanyListPresenter on each get(). The view from rootViewProvider goes to the
 * constructor, then membersInjector sets the presenter's fields and the same object is returned.
 * DaggerCompanyListComponent wraps this factory in DoubleCheck, so it runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  private final MembersInjector<CompanyListPresenter> membersInjector;

  private final Provider<CompanyListContract.View> rootViewProvider;

  public CompanyListPresenter_Factory(
      MembersInjector<CompanyListPresenter> membersInjector,
      Provider<CompanyListContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CompanyListPresenter get() {
    // Construction comes first, so the constructor sees the view but none of the injected fields.
    return MembersInjectors.injectMembers(membersInjector, new CompanyListPresenter(rootViewProvider.get()));
  }

  public static Factory<CompanyListPresenter> create(
      MembersInjector<CompanyListPresenter> membersInjector,
      Provider<CompanyListContract.View> rootViewProvider) {
    return new CompanyListPresenter_Factory(membersInjector, rootViewProvider);
  }
}
