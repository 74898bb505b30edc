package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import dagger.Module
import dagger.Provides

/**
 * Gives Dagger the view passed in at construction as the goods detail contract view;
 * GoodsDetailActivity passes in its fragment.
 */
@Module
class GoodsDetailContanerPresenterModule(private val mView: GoodsDetailContanerContract.View) {

    @Provides
    internal fun provideContractView(): GoodsDetailContanerContract.View {
        return mView
    }
}
