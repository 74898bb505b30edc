/*
 * Dagger module that supplies the logistics view passed in at construction wherever
 * LogisticListContract.View is needed, including the presenter's rootView.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import dagger.Module
import dagger.Provides

@Module
class  LogisticListPresenterModule(private val mView : LogisticListContract.View) {

    @Provides
    internal fun provideContractView (): LogisticListContract.View {
        return mView
    }

}
