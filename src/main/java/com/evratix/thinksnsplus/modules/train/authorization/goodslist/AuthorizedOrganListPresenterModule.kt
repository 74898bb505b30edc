/*
 * Exposes the contract view given to the constructor to the Dagger graph, so whatever asks for
 * AuthorizedOrganListContract.View gets that instance.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist

import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.AuthorizedOrganListContract
import dagger.Module
import dagger.Provides

@Module
class AuthorizedOrganListPresenterModule(private val mView: AuthorizedOrganListContract.View) {

    @Provides
    internal fun provideContractView(): AuthorizedOrganListContract.View {
        return this.mView
    }
}
