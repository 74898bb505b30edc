/*
 * Builds a TrainPresenter from the view provider and then fills its fields with the members
 * injector; DaggerTrainComponent wraps this factory in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.train;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrainPresenter_Factory implements Factory<TrainPresenter> {
  private final MembersInjector<TrainPresenter> trainPresenterMembersInjector;
  private final Provider<TrainContract.View> rootViewProvider;

  public TrainPresenter_Factory(MembersInjector<TrainPresenter> trainPresenterMembersInjector, Provider<TrainContract.View> rootViewProvider) {
    this.trainPresenterMembersInjector = trainPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TrainPresenter get() {
    // The constructor sets the view first, then members such as mBaseMessageRepository are
    // injected on the new object before it is returned.
    return MembersInjectors.injectMembers(trainPresenterMembersInjector, new TrainPresenter(rootViewProvider.get()));
  }

  public static Factory<TrainPresenter> create(MembersInjector<TrainPresenter> trainPresenterMembersInjector, Provider<TrainContract.View> rootViewProvider) {
    return new TrainPresenter_Factory(trainPresenterMembersInjector, rootViewProvider);
  }
}
