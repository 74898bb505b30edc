/*
 * Holds the CreateKownledgeContract.View passed to its constructor and provides that same object
 * whenever the Dagger graph asks for the contract view.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import dagger.Module
import dagger.Provides

@Module
class CreateKownledgePresenterModule(private val mView: CreateKownledgeContract.View) {

    @Provides
    internal fun provideContractView(): CreateKownledgeContract.View = mView
}
