/*
 * Supplies the TrainContract.View given to its constructor, unchanged, wherever the train graph
 * needs the view.
 */
package com.evratix.thinksnsplus.modules.train;

import dagger.Module;
import dagger.Provides;

@Module
public class TrainPresenterModule {

  private final TrainContract.View mView;

  public TrainPresenterModule(TrainContract.View view) {
    mView = view;
  }

  @Provides TrainContract.View provideTrainContractView() {
    return mView;
  }
}
