/*
 * Assigns a SignPresenter from the given provider into OrganSignListFragment.mSignPresenter.
 * injectMembers rejects a null fragment with NullPointerException; the static helper does the same
 * assignment without that check. Each call asks the provider again, so which instance arrives
 * depends on the provider's own caching.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganSignListFragment_MembersInjector
    implements MembersInjector<OrganSignListFragment> {
  private final Provider<SignPresenter> mSignPresenterProvider;

  public OrganSignListFragment_MembersInjector(
      Provider<SignPresenter> mSignPresenterProvider) {
    this.mSignPresenterProvider = mSignPresenterProvider;
  }

  public static MembersInjector<OrganSignListFragment> create(
      Provider<SignPresenter> mSignPresenterProvider) {
    return new OrganSignListFragment_MembersInjector(mSignPresenterProvider);
  }

  @Override
  public void injectMembers(OrganSignListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSignPresenter = mSignPresenterProvider.get();
  }

  public static void injectMSignPresenter(
      OrganSignListFragment instance, Provider<SignPresenter> mSignPresenterProvider) {
    instance.mSignPresenter = mSignPresenterProvider.get();
  }
}
