/*
 * Creates a LogisticListPresenter on each get(). The view from rootViewProvider is passed to the
 * constructor, then membersInjector fills the fields and the same instance is returned.
 * DaggerLogisticListComponent wraps this factory in DoubleCheck, so it runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LogisticListPresenter_Factory implements Factory<LogisticListPresenter> {
  private final MembersInjector<LogisticListPresenter> membersInjector;

  private final Provider<LogisticListContract.View> rootViewProvider;

  public LogisticListPresenter_Factory(
      MembersInjector<LogisticListPresenter> membersInjector,
      Provider<LogisticListContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LogisticListPresenter get() {
    // The constructor runs before field injection, so at that point it has the view but not the
    // context or repositories.
    return MembersInjectors.injectMembers(membersInjector, new LogisticListPresenter(rootViewProvider.get()));
  }

  public static Factory<LogisticListPresenter> create(
      MembersInjector<LogisticListPresenter> membersInjector,
      Provider<LogisticListContract.View> rootViewProvider) {
    return new LogisticListPresenter_Factory(membersInjector, rootViewProvider);
  }
}
