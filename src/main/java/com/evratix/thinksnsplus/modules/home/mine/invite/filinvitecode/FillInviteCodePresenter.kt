/*
 * Submits an invite code through the user info repository and reports the outcome to the
 * fill-invite-code view. An empty code is rejected with a snack message before any request is
 * made. On success, the cached auth user is marked as invited and saved before the view moves on.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import javax.inject.Inject

@FragmentScoped
class FillInviteCodePresenter @Inject constructor(rootView: FillInviteCodeContract.View) : AppBasePresenter<FillInviteCodeContract.View>(rootView), FillInviteCodeContract.Presenter {

    override fun fillInviteCode(inviteCode: String) {
        if (inviteCode.isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.input_invite_code_tip))
            return
        }
        addSubscrebe(
            userInfoRepository.setUserInviteCode(inviteCode)
                .subscribe(object : BaseSubscriber<Any?>() {
                    override fun onSuccess(t: Any?) {
                        // Mark the local user as invited and persist it
                        userInfoRepository.authRepository.authBean?.user?.inviter = 1
                        userInfoRepository.authRepository.saveAuthBean(userInfoRepository.authRepository.authBean)
                        mRootView.fillInviteCodeSuccess()
                    }

                    // Server failures show the message that came back, while exceptions are shown
                    // through showErrorTip.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        showErrorTip(throwable)
                    }
                }))
    }
}
