package com.evratix.thinksnsplus.modules.shop.goods.address.list

import dagger.Module
import dagger.Provides

/**
 * Gives Dagger the view passed in at construction as the address list's contract view.
 */
@Module
class GoodsAddressListModule(private val mView: GoodsAddressListContract.View) {

    @Provides
    internal fun provideContractView(): GoodsAddressListContract.View {
        return mView
    }
}
