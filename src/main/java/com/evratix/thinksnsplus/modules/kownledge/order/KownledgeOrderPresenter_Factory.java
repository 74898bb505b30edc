/*
 * Builds the order presenter. get takes the view from rootViewProvider, constructs the presenter
 * with it, runs the members injector to fill the presenter's injected fields, and returns it. Each
 * get makes a new presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class KownledgeOrderPresenter_Factory implements Factory<KownledgeOrderPresenter> {
  private final MembersInjector<KownledgeOrderPresenter> membersInjector;

  private final Provider<KownledgeOrderContract.View> rootViewProvider;

  public KownledgeOrderPresenter_Factory(
      MembersInjector<KownledgeOrderPresenter> membersInjector,
      Provider<KownledgeOrderContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public KownledgeOrderPresenter get() {
    // The constructor runs first, so the presenter's injected fields are still unset while its
    // constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new KownledgeOrderPresenter(rootViewProvider.get()));
  }

  public static Factory<KownledgeOrderPresenter> create(
      MembersInjector<KownledgeOrderPresenter> membersInjector,
      Provider<KownledgeOrderContract.View> rootViewProvider) {
    return new KownledgeOrderPresenter_Factory(membersInjector, rootViewProvider);
  }
}
