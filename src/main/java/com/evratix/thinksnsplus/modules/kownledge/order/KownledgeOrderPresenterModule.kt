/*
 * Dagger module that gives the view passed at construction to the presenter as its contract view.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import dagger.Module
import dagger.Provides

@Module
class KownledgeOrderPresenterModule(private val mView: KownledgeOrderContract.View) {

    @Provides
    internal fun provideContractView(): KownledgeOrderContract.View = mView
}
