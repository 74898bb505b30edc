/*
 * Keeps the view handed to its constructor and returns that same object whenever
 * ReceivedBuyListContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivedBuyListPresenterModule {

  private ReceivedBuyListContract.View mView;

  public ReceivedBuyListPresenterModule(ReceivedBuyListContract.View view) {
    mView = view;
  }

  @Provides
  ReceivedBuyListContract.View provideReceivedBuyListContractView() {
    return mView;
  }

}
