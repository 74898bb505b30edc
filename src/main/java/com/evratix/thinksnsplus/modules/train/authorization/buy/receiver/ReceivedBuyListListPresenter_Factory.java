/*
 * Creates ReceivedBuyListListPresenter instances. get builds a presenter around the view from
 * rootViewProvider, then runs the members injector on it so its injected fields are filled before
 * it is returned. The component wraps this factory in DoubleCheck, so it reuses the first
 * presenter built here.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceivedBuyListListPresenter_Factory
    implements Factory<ReceivedBuyListListPresenter> {
  private final MembersInjector<ReceivedBuyListListPresenter>
      receivedBuyListListPresenterMembersInjector;

  private final Provider<ReceivedBuyListContract.View> rootViewProvider;

  public ReceivedBuyListListPresenter_Factory(
      MembersInjector<ReceivedBuyListListPresenter>
          receivedBuyListListPresenterMembersInjector,
      Provider<ReceivedBuyListContract.View> rootViewProvider) {
    this.receivedBuyListListPresenterMembersInjector =
        receivedBuyListListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ReceivedBuyListListPresenter get() {
    // Constructor injection runs first, then field injection; each call to get returns a fresh
    // presenter.
    return MembersInjectors.injectMembers(
        receivedBuyListListPresenterMembersInjector,
        new ReceivedBuyListListPresenter(rootViewProvider.get()));
  }

  public static Factory<ReceivedBuyListListPresenter> create(
      MembersInjector<ReceivedBuyListListPresenter>
          receivedBuyListListPresenterMembersInjector,
      Provider<ReceivedBuyListContract.View> rootViewProvider) {
    return new ReceivedBuyListListPresenter_Factory(
        receivedBuyListListPresenterMembersInjector, rootViewProvider);
  }
}
