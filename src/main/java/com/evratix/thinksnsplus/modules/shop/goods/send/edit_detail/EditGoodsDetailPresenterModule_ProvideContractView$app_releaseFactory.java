/*
 * Supplies the edit-detail view from its presenter module on each get, and throws
 * NullPointerException if the module returns null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<EditGoodsDetailContract.View> {
  private final EditGoodsDetailPresenterModule module;

  public EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(
      EditGoodsDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditGoodsDetailContract.View get() {
    // Checking here means a null view fails when the presenter is built, not later when the
    // presenter first uses it.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditGoodsDetailContract.View> create(EditGoodsDetailPresenterModule module) {
    return new EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
