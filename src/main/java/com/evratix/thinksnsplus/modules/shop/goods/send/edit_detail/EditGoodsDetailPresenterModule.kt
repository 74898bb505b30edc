/*
 * Dagger module that supplies the view passed at construction wherever
 * EditGoodsDetailContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import dagger.Module
import dagger.Provides

@Module
class EditGoodsDetailPresenterModule(private val mView: EditGoodsDetailContract.View) {

    @Provides
    internal fun provideContractView(): EditGoodsDetailContract.View {
        return this.mView
    }
}
