/*
 * Creates a new AllPresenter on every get(): the constructor receives the view from the view
 * provider, and only afterwards does the members injector fill its context and repository, so
 * those fields are still unset while the constructor runs.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllPresenter_Factory implements Factory<AllPresenter> {
  private final MembersInjector<AllPresenter> allPresenterMembersInjector;

  private final Provider<AllContract.View> paramViewProvider;

  public AllPresenter_Factory(
      MembersInjector<AllPresenter> allPresenterMembersInjector,
      Provider<AllContract.View> paramViewProvider) {
    this.allPresenterMembersInjector = allPresenterMembersInjector;
    this.paramViewProvider = paramViewProvider;
  }

  @Override
  public AllPresenter get() {
    return MembersInjectors.injectMembers(
        allPresenterMembersInjector, new AllPresenter(paramViewProvider.get()));
  }

  public static Factory<AllPresenter> create(
      MembersInjector<AllPresenter> allPresenterMembersInjector,
      Provider<AllContract.View> paramViewProvider) {

    return new AllPresenter_Factory(allPresenterMembersInjector, paramViewProvider);
  }
}
