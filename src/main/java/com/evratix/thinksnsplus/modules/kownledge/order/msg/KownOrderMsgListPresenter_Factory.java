/*
 * Builds a list presenter. get takes the view from rootViewProvider, constructs the presenter with
 * it, runs the members injector to fill its fields, and returns it. Each get makes a new
 * presenter; the component wraps this factory in DoubleCheck, so through the component the
 * presenter is built only once.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class KownOrderMsgListPresenter_Factory implements Factory<KownOrderMsgListPresenter> {
  private final MembersInjector<KownOrderMsgListPresenter> membersInjector;

  private final Provider<KownOrderMsgListContract.View> rootViewProvider;

  public KownOrderMsgListPresenter_Factory(
      MembersInjector<KownOrderMsgListPresenter> membersInjector,
      Provider<KownOrderMsgListContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public KownOrderMsgListPresenter get() {
    // The constructor runs first, so the repository field is still unset while the constructor
    // runs.
    return MembersInjectors.injectMembers(membersInjector, new KownOrderMsgListPresenter(rootViewProvider.get()));
  }

  public static Factory<KownOrderMsgListPresenter> create(
      MembersInjector<KownOrderMsgListPresenter> membersInjector,
      Provider<KownOrderMsgListContract.View> rootViewProvider) {
    return new KownOrderMsgListPresenter_Factory(membersInjector, rootViewProvider);
  }
}
