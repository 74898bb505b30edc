/*
 * Assigns a LogisticListFragment's mLogisticListPresenter from the provider given at construction.
 * injectMembers throws a NullPointerException for a null fragment and otherwise makes one get()
 * per call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LogisticListFragment_MembersInjector implements MembersInjector<LogisticListFragment> {
  private final Provider<LogisticListPresenter> mLogisticListPresenterProvider;

  public LogisticListFragment_MembersInjector(Provider<LogisticListPresenter> mLogisticListPresenterProvider) {
    this.mLogisticListPresenterProvider = mLogisticListPresenterProvider;
  }

  public static MembersInjector<LogisticListFragment> create(
      Provider<LogisticListPresenter> mLogisticListPresenterProvider) {
    return new LogisticListFragment_MembersInjector(mLogisticListPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Through DaggerLogisticListComponent this provider is memoized, so repeated injections from
    // one component share the presenter.
    instance.mLogisticListPresenter = mLogisticListPresenterProvider.get();
  }
}
