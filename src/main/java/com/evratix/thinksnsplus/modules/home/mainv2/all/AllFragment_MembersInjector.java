/*
 * Fills AllFragment's allPresenter field from a provider of AllPresenter; each injectMembers call
 * asks the provider again, and a null fragment is rejected with a NullPointerException before
 * anything is read.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFragment_MembersInjector implements MembersInjector<AllFragment> {
  private final Provider<AllPresenter> allPresenterProvider;

  public AllFragment_MembersInjector(Provider<AllPresenter> allPresenterProvider) {
    this.allPresenterProvider = allPresenterProvider;
  }

  public static MembersInjector<AllFragment> create(Provider<AllPresenter> allPresenterProvider) {

    return new AllFragment_MembersInjector(allPresenterProvider);
  }

  @Override
  public void injectMembers(AllFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.allPresenter = allPresenterProvider.get();
  }
}
