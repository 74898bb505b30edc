/*
 * Supplies the view passed to the constructor to Dagger when the presenter's constructor is
 * injected.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import dagger.Module
import dagger.Provides

@Module
class KownledgeListPresenterModule(
        private val mView: KownledgeListContract.View) {

    @Provides
    internal fun provideContractView(): KownledgeListContract.View {
        return mView
    }

}
