/*
 * Fills the fragment's presenter field from a Provider. The Dagger component calls injectMembers
 * from the fragment's onCreate, and each call takes a fresh value from provider.get().
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotifyMainFragment_MembersInjector implements MembersInjector<MotifyMainFragment> {
  private final Provider<MotifyMainPresenter> motifyMainPresenterProvider;

  public MotifyMainFragment_MembersInjector(Provider<MotifyMainPresenter> motifyMainPresenterProvider) {
    this.motifyMainPresenterProvider = motifyMainPresenterProvider;
  }

  public static MembersInjector<MotifyMainFragment> create(Provider<MotifyMainPresenter> motifyMainPresenterProvider) {
    return new MotifyMainFragment_MembersInjector(motifyMainPresenterProvider);
  }

  @Override
  public void injectMembers(MotifyMainFragment instance) {
    // Rejects a null target with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.motifyMainPresenter = motifyMainPresenterProvider.get();
  }
}
