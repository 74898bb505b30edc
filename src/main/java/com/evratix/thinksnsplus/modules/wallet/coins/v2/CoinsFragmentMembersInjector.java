/*
 * Sets a CoinsFragment's presenter from a provider. create wraps the provider, and each
 * injectMembers call asks the provider for a presenter and passes it to setPresenter.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the fragment its presenter.
 */
public final class CoinsFragmentMembersInjector implements MembersInjector<CoinsFragment> {
  private final Provider<MineCoinsPresenter> mPresenterProvider;

  public CoinsFragmentMembersInjector(Provider<MineCoinsPresenter> mPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoinsFragment> create(Provider<MineCoinsPresenter> mPresenterProvider) {
    return new CoinsFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoinsFragment instance) {
    // A null fragment fails here with this message instead of inside setPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter(mPresenterProvider.get());
  }
}
