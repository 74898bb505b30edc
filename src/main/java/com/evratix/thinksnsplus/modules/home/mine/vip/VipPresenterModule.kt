/*
 * Dagger module that supplies the VIP view, given at construction, wherever VipContract.View is
 * injected.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import dagger.Module
import dagger.Provides

@Module
class VipPresenterModule(private val mView: VipContract.View) {

    @Provides
    fun provideContractView(): VipContract.View {
        return mView
    }
}
