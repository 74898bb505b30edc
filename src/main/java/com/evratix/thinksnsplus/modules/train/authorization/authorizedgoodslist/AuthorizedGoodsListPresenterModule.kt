/*
 * Dagger module that gives the view passed to its constructor to any dependency in the graph that
 * asks for the goods list contract view.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist

import dagger.Module
import dagger.Provides

@Module
class AuthorizedGoodsListPresenterModule(private val mView: AuthorizedGoodsListContract.View) {
    @Provides
    internal fun provideContractView(): AuthorizedGoodsListContract.View {
        return mView
    }
}
