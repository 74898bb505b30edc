/*
 * Sets a MineFragment's mPresenter from the Provider given at construction; with the memoized
 * provider from DaggerMinePresenterComponent, repeated injections share one presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector {
  private final Provider<MinePresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance){
    injectMineFragment((MineFragment) instance);
  }
  public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null fragment is rejected before the provider is asked, so no presenter is built when
   * injection cannot complete.
   */
  public void injectMineFragment(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
