/*
 * Holds the area list view given at construction and provides it as the contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import dagger.Module
import dagger.Provides

@Module
class AreaListModule(private val mView: AreaListContract.View) {

    @Provides
    internal fun provideContractView(): AreaListContract.View = mView
}
