/*
 * Builds a KownledgeListPresenter: get() takes a view from rootViewProvider and passes it to the
 * constructor. It then runs the members injector on the new object and returns it.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class KownledgeListPresenter_Factory implements Factory<KownledgeListPresenter> {
  private final MembersInjector<KownledgeListPresenter> kownledgeListPresenterMembersInjector;

  private final Provider<KownledgeListContract.View> rootViewProvider;

  public KownledgeListPresenter_Factory(
      MembersInjector<KownledgeListPresenter> kownledgeListPresenterMembersInjector,
      Provider<KownledgeListContract.View> rootViewProvider) {
    this.kownledgeListPresenterMembersInjector = kownledgeListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public KownledgeListPresenter get() {
    // Every call makes a new presenter and injects it again; sharing one instance is left to the
    // DoubleCheck wrapper in the component. The constructor argument is therefore in place before
    // any injected member.
    return MembersInjectors.injectMembers(
        kownledgeListPresenterMembersInjector, new KownledgeListPresenter(rootViewProvider.get()));
  }

  public static Factory<KownledgeListPresenter> create(
      MembersInjector<KownledgeListPresenter> kownledgeListPresenterMembersInjector,
      Provider<KownledgeListContract.View> rootViewProvider) {
    return new KownledgeListPresenter_Factory(kownledgeListPresenterMembersInjector, rootViewProvider);
  }
}
