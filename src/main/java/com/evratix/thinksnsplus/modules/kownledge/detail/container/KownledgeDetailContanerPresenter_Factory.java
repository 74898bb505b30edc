/*
 * Makes a KownledgeDetailContanerPresenter. It fetches the view, passes it to the constructor,
 * then runs the members injector on the new object and returns it. Every get() builds a new
 * presenter; DaggerKownledgeDetailContanerComponent wraps this in DoubleCheck so only the first is
 * kept.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class KownledgeDetailContanerPresenter_Factory implements Factory<KownledgeDetailContanerPresenter> {
  private final MembersInjector<KownledgeDetailContanerPresenter> membersInjector;

  private final Provider<KownledgeDetailContanerContract.View> rootViewProvider;

  public KownledgeDetailContanerPresenter_Factory(
      MembersInjector<KownledgeDetailContanerPresenter> membersInjector,
      Provider<KownledgeDetailContanerContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public KownledgeDetailContanerPresenter get() {
    // Injected fields are filled only after the constructor returns, so the constructor has just
    // the view to work with.
    return MembersInjectors.injectMembers(membersInjector, new KownledgeDetailContanerPresenter(rootViewProvider.get()));
  }

  public static Factory<KownledgeDetailContanerPresenter> create(
      MembersInjector<KownledgeDetailContanerPresenter> membersInjector,
      Provider<KownledgeDetailContanerContract.View> rootViewProvider) {
    return new KownledgeDetailContanerPresenter_Factory(membersInjector, rootViewProvider);
  }
}
