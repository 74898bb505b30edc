/*
 * Holds the detail view given at construction (the container fragment in KownledgeDetailActivity)
 * and returns that same object to the graph.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import dagger.Module
import dagger.Provides

@Module
class KownledgeDetailContanerPresenterModule(private val mView: KownledgeDetailContanerContract.View) {

    @Provides
    internal fun provideContractView(): KownledgeDetailContanerContract.View {
        return mView
    }
}
