/*
 * A Dagger module that supplies the view given to its constructor wherever the contract view is
 * injected.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import dagger.Module
import dagger.Provides

@Module
class KownOrderMsgListPresenterModule(
        private val mView: KownOrderMsgListContract.View
) {

    @Provides
    internal fun provideContractView(): KownOrderMsgListContract.View {
        return this.mView
    }
}
