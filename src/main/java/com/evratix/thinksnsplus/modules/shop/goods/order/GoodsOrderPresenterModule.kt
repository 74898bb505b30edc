/*
 * Dagger module that hands the view given at construction to the presenter's graph.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderPresenterModule(private val mView: GoodsOrderContract.View) {

    @Provides
    internal fun provideContractView(): GoodsOrderContract.View = mView
}
