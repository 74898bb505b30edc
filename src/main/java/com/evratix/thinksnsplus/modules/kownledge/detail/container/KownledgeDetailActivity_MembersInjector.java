/*
 * Gives a KownledgeDetailActivity its presenter. The component builds this around its memoized
 * presenter provider, and injectMembers passes that provider to BaseActivityMembersInjector, which
 * does the assignment.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class KownledgeDetailActivity_MembersInjector implements MembersInjector<KownledgeDetailActivity> {
  private final Provider<KownledgeDetailContanerPresenter> presenterProvider;

  public KownledgeDetailActivity_MembersInjector(Provider<KownledgeDetailContanerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KownledgeDetailActivity> create(
      Provider<KownledgeDetailContanerPresenter> presenterProvider) {
    return new KownledgeDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KownledgeDetailActivity instance) {
    // A null activity is refused with a NullPointerException before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
