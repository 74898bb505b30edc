/*
 * Makes a KownledgeBuyedPresenter: get() obtains the view and passes it to the constructor. It
 * then runs the members injector on the new object and returns it.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class KownledgeBuyedPresenter_Factory implements Factory<KownledgeBuyedPresenter> {
  private final MembersInjector<KownledgeBuyedPresenter> membersInjector;

  private final Provider<KownledgeBuyedContract.View> rootViewProvider;

  public KownledgeBuyedPresenter_Factory(
      MembersInjector<KownledgeBuyedPresenter> membersInjector,
      Provider<KownledgeBuyedContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public KownledgeBuyedPresenter get() {
    // A new presenter is made and injected on each call, with its constructor argument in place
    // before any member is set; the component's DoubleCheck limits this to one call.
    return MembersInjectors.injectMembers(membersInjector, new KownledgeBuyedPresenter(rootViewProvider.get()));
  }

  public static Factory<KownledgeBuyedPresenter> create(
      MembersInjector<KownledgeBuyedPresenter> membersInjector,
      Provider<KownledgeBuyedContract.View> rootViewProvider) {
    return new KownledgeBuyedPresenter_Factory(membersInjector, rootViewProvider);
  }
}
