/*
 * Dagger module that supplies the view passed at construction wherever SendGoodsContract.View is
 * injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import dagger.Module
import dagger.Provides

@Module
class SendGoodsPresenterModule(private val mView: SendGoodsContract.View) {

    @Provides
    internal fun provideContractView(): SendGoodsContract.View {
        return this.mView
    }
}
