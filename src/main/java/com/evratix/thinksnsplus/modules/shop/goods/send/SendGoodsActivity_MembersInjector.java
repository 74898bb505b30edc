/*
 * Sets the presenter of the step-1 activity. injectMembers rejects a null activity, then passes
 * the presenter provider to the shared base-activity injector, which sets the presenter field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SendGoodsActivity_MembersInjector implements MembersInjector<SendGoodsActivity> {
  private final Provider<SendGoodsPresenter> presenterProvider;

  public SendGoodsActivity_MembersInjector(Provider<SendGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The component gets its injector through this factory method, passing the provider it has
   * wired.
   */
  public static MembersInjector<SendGoodsActivity> create(
      Provider<SendGoodsPresenter> presenterProvider) {
    return new SendGoodsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendGoodsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over rather than read here, so the base injector decides when the
    // presenter is made.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
