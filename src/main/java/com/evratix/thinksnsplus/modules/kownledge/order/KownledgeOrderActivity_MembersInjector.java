/*
 * Sets the order activity's presenter. The injector holds the presenter provider it was created
 * with, and injectMembers hands the activity and that provider to the base activity injector.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class KownledgeOrderActivity_MembersInjector implements MembersInjector<KownledgeOrderActivity> {
  private final Provider<KownledgeOrderPresenter> presenterProvider;

  public KownledgeOrderActivity_MembersInjector(Provider<KownledgeOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KownledgeOrderActivity> create(
      Provider<KownledgeOrderPresenter> presenterProvider) {
    return new KownledgeOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KownledgeOrderActivity instance) {
    // A null activity is refused with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
