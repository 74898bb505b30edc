/*
 * Dagger module that gives the presenter the view passed in at construction.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import dagger.Module
import dagger.Provides

@Module
class CompanyListPresenterModule(private val mView: CompanyListContract.View) {

    @Provides
    internal fun provideContractView(): CompanyListContract.View{
        return mView
    }
}
