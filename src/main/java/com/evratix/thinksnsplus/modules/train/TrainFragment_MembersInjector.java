/*
 * Sets a TrainFragment's presenter field from a provider given at construction;
 * DaggerTrainComponent passes its cached presenter provider.
 */
package com.evratix.thinksnsplus.modules.train;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainFragment_MembersInjector implements MembersInjector<TrainFragment> {
  private final Provider<TrainPresenter> mTrainPresenterProvider;

  public TrainFragment_MembersInjector(Provider<TrainPresenter> mTrainPresenterProvider) {
    this.mTrainPresenterProvider = mTrainPresenterProvider;
  }

  public static MembersInjector<TrainFragment> create(Provider<TrainPresenter> mTrainPresenterProvider) {
    return new TrainFragment_MembersInjector(mTrainPresenterProvider);
  }

  @Override
  public void injectMembers(TrainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, after rejecting a null fragment; the static
    // injectMTrainPresenter does the same write without the null check.
    instance.mTrainPresenter = mTrainPresenterProvider.get();
  }

  public static void injectMTrainPresenter(TrainFragment instance, Provider<TrainPresenter> mTrainPresenterProvider) {
    instance.mTrainPresenter = mTrainPresenterProvider.get();
  }
}
