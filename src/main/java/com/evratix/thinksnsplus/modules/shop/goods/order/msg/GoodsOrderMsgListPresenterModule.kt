/*
 * Dagger module that returns the view passed in at construction wherever
 * GoodsOrderMsgListContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import dagger.Module
import dagger.Provides

/**
 * @Describe 商品订单列表
 */
@Module
class GoodsOrderMsgListPresenterModule(private val mView: GoodsOrderMsgListContract.View) {

    @Provides
    internal fun provideContractView(): GoodsOrderMsgListContract.View {
        return mView
    }
}
