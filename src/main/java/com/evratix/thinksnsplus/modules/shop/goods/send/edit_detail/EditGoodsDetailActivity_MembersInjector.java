/*
 * Sets the presenter of the edit-detail activity. injectMembers rejects a null activity and then
 * passes the presenter provider to the shared base-activity injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EditGoodsDetailActivity_MembersInjector implements MembersInjector<EditGoodsDetailActivity> {
  private final Provider<EditGoodsDetailPresenter> presenterProvider;

  public EditGoodsDetailActivity_MembersInjector(Provider<EditGoodsDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditGoodsDetailActivity> create(
      Provider<EditGoodsDetailPresenter> presenterProvider) {
    return new EditGoodsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditGoodsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider given here is the DoubleCheck-wrapped one, so the activity gets the component's
    // single presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
