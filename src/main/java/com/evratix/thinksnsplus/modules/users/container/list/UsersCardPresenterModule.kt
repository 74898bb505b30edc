/*
 * Dagger module that supplies the view given at construction to UsersCardPresenter's injected
 * constructor.
 */
package com.evratix.thinksnsplus.modules.users.container.list

import dagger.Module
import dagger.Provides

@Module
class UsersCardPresenterModule(private val mView: UsersCardrContract.View) {

    @Provides
    fun provideContractView(): UsersCardrContract.View {
        return mView
    }
}
