/*
 * Fills the fragment's injected presenter field from a provider. The component supplies its cached
 * presenter provider, so every injection through that component gets the same presenter.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandleSignListFragment_MembersInjector implements MembersInjector<HandleSignListFragment> {
  private final Provider<HandleSignListListPresenter> mHandleSignListListPresenterProvider;
  public HandleSignListFragment_MembersInjector(Provider<HandleSignListListPresenter> mHandleSignListListPresenterProvider) {
    this.mHandleSignListListPresenterProvider = mHandleSignListListPresenterProvider;
}

  public static MembersInjector<HandleSignListFragment> create(Provider<HandleSignListListPresenter> mHandleSignListListPresenterProvider) {
    return new HandleSignListFragment_MembersInjector(mHandleSignListListPresenterProvider);
}

  @Override
  public void injectMembers(HandleSignListFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHandleSignListListPresenter = mHandleSignListListPresenterProvider.get();
  }

  /**
   * Static form that sets only this field from any provider, without the null check.
   */
  public static void injectMHandleSignListListPresenter(HandleSignListFragment instance, Provider<HandleSignListListPresenter> mHandleSignListListPresenterProvider) {
    instance.mHandleSignListListPresenter = mHandleSignListListPresenterProvider.get();
  }
}
