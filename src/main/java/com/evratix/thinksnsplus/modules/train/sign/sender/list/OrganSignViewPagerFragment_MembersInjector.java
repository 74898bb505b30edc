/*
 * Injects a SignPresenter into OrganSignViewPagerFragment's organSignListPresenter field.
 * injectMembers throws NullPointerException for a null fragment before touching the provider,
 * while the static injectOrganSignListPresenter does the same assignment without the null check.
 * Every call reads the provider again, so whether the fragment gets a reused instance depends on
 * that provider.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganSignViewPagerFragment_MembersInjector
    implements MembersInjector<OrganSignViewPagerFragment> {
  private final Provider<SignPresenter> organSignListPresenterProvider;

  public OrganSignViewPagerFragment_MembersInjector(
      Provider<SignPresenter> organSignListPresenterProvider) {
    this.organSignListPresenterProvider = organSignListPresenterProvider;
  }

  public static MembersInjector<OrganSignViewPagerFragment> create(
      Provider<SignPresenter> organSignListPresenterProvider) {
    return new OrganSignViewPagerFragment_MembersInjector(organSignListPresenterProvider);
  }

  @Override
  public void injectMembers(OrganSignViewPagerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.organSignListPresenter = organSignListPresenterProvider.get();
  }

  public static void injectOrganSignListPresenter(
      OrganSignViewPagerFragment instance,
      Provider<SignPresenter> organSignListPresenterProvider) {
    instance.organSignListPresenter = organSignListPresenterProvider.get();
  }
}
