/*
 * Hands the view passed to the constructor to Dagger, which injects that instance wherever it is
 * needed.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist

import dagger.Module
import dagger.Provides

@Module
class PrivateLibGoodsListPresenterModule(private val mView: PrivateLibGoodsListContract.View) {

    @Provides
    internal fun provideContractView(): PrivateLibGoodsListContract.View {
        return this.mView
    }
}
