/*
 * Gives a KownledgeBuyedFragment its presenter: injectMembers refuses a null fragment, then writes
 * the provider's value straight into mKownledgeBuyedPresenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class KownledgeBuyedFragment_MembersInjector implements MembersInjector<KownledgeBuyedFragment> {
  private final Provider<KownledgeBuyedPresenter> mKownledgeBuyedPresenterProvider;

  public KownledgeBuyedFragment_MembersInjector(Provider<KownledgeBuyedPresenter> mKownledgeBuyedPresenterProvider) {
    this.mKownledgeBuyedPresenterProvider = mKownledgeBuyedPresenterProvider;
  }

  public static MembersInjector<KownledgeBuyedFragment> create(
      Provider<KownledgeBuyedPresenter> mKownledgeBuyedPresenterProvider) {
    return new KownledgeBuyedFragment_MembersInjector(mKownledgeBuyedPresenterProvider);
  }

  @Override
  public void injectMembers(KownledgeBuyedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The buyed component passes a DoubleCheck provider, so each fragment it injects receives the
    // one presenter that component holds.
    instance.mKownledgeBuyedPresenter = mKownledgeBuyedPresenterProvider.get();
  }
}
