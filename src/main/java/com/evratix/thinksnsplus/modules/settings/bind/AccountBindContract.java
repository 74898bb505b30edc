package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.common.mvp.i.IBaseView;

/**
 * Binding a phone or an e-mail to the logged-in user: a verification code sent to it, then the code, a password and
 * its confirmation.
 */
public interface AccountBindContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Why the form can't go on, or the server's answer; empty when all is well.
         */
        void setErrorTip(String message);

        /**
         * Sending the code started (true) or ended (false).
         */
        void setVerifyCodeLoading(boolean isSending);

        /**
         * The phone or e-mail is bound: the screen closes.
         */
        void bindSuccess();
    }

    interface Presenter {

        void getVerifyCode(boolean isPhone, String account);

        void bindPhoneOrEmail(boolean isPhone, String account, String verifyCode, String password, String surePassword);
    }
}
