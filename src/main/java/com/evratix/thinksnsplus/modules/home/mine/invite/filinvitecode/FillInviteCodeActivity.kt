/*
 * Sends a newly authenticated user either to the invite-code screen or straight to profile
 * completion, and hosts that screen. The launcher puts the auth and third-party info into one
 * bundle. The activity hands that bundle to its fragment as arguments. Injection makes the
 * presenter use the contained fragment as its view.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.ThridInfoBean
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity

class FillInviteCodeActivity : TSActivity<FillInviteCodePresenter, FillInviteCodeFragment>() {

    override fun getFragment(): FillInviteCodeFragment {
        return buildFragment()
    }

    protected fun buildFragment(): FillInviteCodeFragment {
        // The fragment's arguments are this activity's extras, so the same auth and third-party
        // bundle reaches CompleteUserInfoActivity when the fragment moves on.
        return FillInviteCodeFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        // The presenter module is built around mContanierFragment, so the injected presenter
        // reports to the fragment that getFragment supplied.
        FillInviteCodeComponent.builder()
            .appComponent((AppApplication.appComponent))
            .fillInviteCodePresenterModule(FillInviteCodePresenterModule(mContanierFragment))
            .build()
            .inject(this)
    }

    companion object Launcher {

        fun startFillInviteCodeActivity(context: Context, authBean: AuthBean, bean: ThridInfoBean?) {
            val systemConfigBean: SystemConfigBean = ConfigRepository.getSystemConfigBean(context)
            val paramsBundle = Bundle()
            var intent: Intent?
            paramsBundle.putParcelable("bundle_third_info", bean)
            paramsBundle.putParcelable("bundle_user_auth", authBean)

            // Only users without an inviter are asked for an invite code when invites are enabled
            if (systemConfigBean.invite != null && systemConfigBean.invite!!.isEnable) {
                // A null user also skips the invite screen. After a code is accepted, the
                // presenter sets inviter to 1, so later launches for that user go straight to
                // profile completion.
                if (authBean.user == null || authBean.user!!.inviter != 0) {
                    CompleteUserInfoActivity.startCompleteUserInfoActivity(context, paramsBundle)
                    return
                }
                intent = Intent(context, FillInviteCodeActivity::class.java)
                intent.putExtras(paramsBundle)
                context.startActivity(intent)

            } else {
                // When invites are disabled or not configured, the same bundle goes straight to
                // profile completion.
                CompleteUserInfoActivity.startCompleteUserInfoActivity(context, paramsBundle)
            }

        }
    }


}
