/*
 * Sets the fragment's mKownOrderMsgListPresenter from the provider it was created with. The
 * component passes its cached presenter provider, so every fragment it injects gets the same
 * presenter. A null fragment is refused with a NullPointerException before the provider is asked.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class KownOrderMsgListFragment_MembersInjector implements MembersInjector<KownOrderMsgListFragment> {
  private final Provider<KownOrderMsgListPresenter> mKownOrderMsgListPresenterProvider;

  public KownOrderMsgListFragment_MembersInjector(Provider<KownOrderMsgListPresenter> mKownOrderMsgListPresenterProvider) {
    this.mKownOrderMsgListPresenterProvider = mKownOrderMsgListPresenterProvider;
  }

  public static MembersInjector<KownOrderMsgListFragment> create(
      Provider<KownOrderMsgListPresenter> mKownOrderMsgListPresenterProvider) {
    return new KownOrderMsgListFragment_MembersInjector(mKownOrderMsgListPresenterProvider);
  }

  @Override
  public void injectMembers(KownOrderMsgListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mKownOrderMsgListPresenter = mKownOrderMsgListPresenterProvider.get();
  }
}
