package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import com.evratix.common.mvp.i.IBaseView;

/**
 * Entering an invite code after registration: submit it, or skip to completing the user info.
 */
public interface FillInviteCodeContract {

    interface View extends IBaseView<Presenter> {
        void fillInviteCodeSuccess();
    }

    interface Presenter {
        void fillInviteCode(String inviteCode);

        long currency2Fen(double currency);
    }
}
