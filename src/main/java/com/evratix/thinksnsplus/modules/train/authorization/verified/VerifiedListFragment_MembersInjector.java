/*
 * Sets VerifiedListFragment's mHandleSignListListPresenter from a presenter provider.
 * injectMembers rejects a null fragment and then assigns provider.get(); the static helper does
 * the same assignment without the null check. With the component's DoubleCheck provider, repeated
 * injections receive the same presenter.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifiedListFragment_MembersInjector
    implements MembersInjector<VerifiedListFragment> {
  private final Provider<VerifiedListListPresenter> mHandleSignListListPresenterProvider;

  public VerifiedListFragment_MembersInjector(
      Provider<VerifiedListListPresenter> mHandleSignListListPresenterProvider) {
    this.mHandleSignListListPresenterProvider = mHandleSignListListPresenterProvider;
  }

  public static MembersInjector<VerifiedListFragment> create(
      Provider<VerifiedListListPresenter> mHandleSignListListPresenterProvider) {
    return new VerifiedListFragment_MembersInjector(mHandleSignListListPresenterProvider);
  }

  @Override
  public void injectMembers(VerifiedListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment needs the field to be non-private, which is why the fragment declares it
    // with package access.
    instance.mHandleSignListListPresenter = mHandleSignListListPresenterProvider.get();
  }

  public static void injectMHandleSignListListPresenter(
      VerifiedListFragment instance,
      Provider<VerifiedListListPresenter> mHandleSignListListPresenterProvider) {
    instance.mHandleSignListListPresenter = mHandleSignListListPresenterProvider.get();
  }
}
