/*
 * Fills the presenter field of a ReceivedBuyListFragment from a presenter provider. The component
 * creates one injector through create and calls injectMembers from its inject method. The static
 * helper sets the same field for a caller that holds its own provider.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedBuyListFragment_MembersInjector implements MembersInjector<ReceivedBuyListFragment> {
  private final Provider<ReceivedBuyListListPresenter>
      mReceivedBuyListListPresenterProvider;

  public ReceivedBuyListFragment_MembersInjector(
      Provider<ReceivedBuyListListPresenter>
          mReceivedBuyListListPresenterProvider) {
    this.mReceivedBuyListListPresenterProvider = mReceivedBuyListListPresenterProvider;
  }

  public static MembersInjector<ReceivedBuyListFragment> create(
      Provider<ReceivedBuyListListPresenter>
          mReceivedBuyListListPresenterProvider) {
    return new ReceivedBuyListFragment_MembersInjector(
        mReceivedBuyListListPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivedBuyListFragment instance) {
    // A null fragment is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReceivedBuyListListPresenter = mReceivedBuyListListPresenterProvider.get();
  }

  public static void injectMReceivedBuyListListPresenter(
      ReceivedBuyListFragment instance,
      Provider<ReceivedBuyListListPresenter>
          mReceivedBuyListListPresenterProvider) {
    instance.mReceivedBuyListListPresenter = mReceivedBuyListListPresenterProvider.get();
  }
}
