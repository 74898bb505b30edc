/*
 * Dagger module that hands the fill-invite-code view, given at construction, to whatever injects
 * FillInviteCodeContract.View.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import dagger.Module
import dagger.Provides

@Module
class FillInviteCodePresenterModule(private val mView: FillInviteCodeContract.View) {

    @Provides
    fun provideContractView(): FillInviteCodeContract.View {
        return mView
    }

}
