/*
 * Validates the binding form and runs two server calls: one sends a verification code, the other
 * binds the phone or e-mail. Any check that fails stops the call and puts its reason in the view's
 * error tip. A successful bind stores the returned user in the saved login and posts it on the
 * event bus under the user-info update tag, then closes the screen. Exceptions show a fixed
 * network message, while server failures show the server's own message.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.text.TextUtils;
import android.util.Patterns;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AccountRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Checks the form, has the server send the code and bind the phone or e-mail; the user it answers is kept as the
 * login's and told to the other screens.
 */
public class AccountBindPresenter extends AppBasePresenter<AccountBindContract.View> implements AccountBindContract.Presenter {

    /**
     * Shortest password accepted, and also the number filled into the too-short message; for
     * example, a 5-character password is refused with 6 shown in the text.
     */
    private static final int PASSWORD_MIN_LENGTH = 6;

    AccountRepository accountRepository;
    UserInfoRepository userInfoRepository;

    @Inject
    public AccountBindPresenter(AccountBindContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVerifyCode(boolean isPhone, String account) {
        if (!checkAccount(isPhone, account)) {
            return;
        }
        // Set only after the account check passes, so an invalid account never shows the loading
        // image; each of the three outcomes below turns it off again.
        mRootView.setVerifyCodeLoading(true);
        addSubscrebe(accountRepository.sendVerifyCode(isPhone, account).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.setVerifyCodeLoading(false);
                // An empty tip clears any earlier error once the code has been sent.
                mRootView.setErrorTip("");
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.setVerifyCodeLoading(false);
                mRootView.setErrorTip(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.setVerifyCodeLoading(false);
                // Any exception, as opposed to an answer from the server, is shown as the same
                // network message whatever its cause.
                mRootView.setErrorTip(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }

    @Override
    public void bindPhoneOrEmail(boolean isPhone, String account, String verifyCode, String password, String surePassword) {
        // The checks run in this order and stop at the first failure; for example, a bad account
        // together with a short password shows only the account tip.
        if (!checkAccount(isPhone, account)) {
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            mRootView.setErrorTip(mContext.getString(R.string.verify_code_input_hint));
            return;
        }
        // Length counts the raw characters, spaces included; for example, "abc12" (5) is refused
        // and "abc123" (6) passes.
        if (password.length() < PASSWORD_MIN_LENGTH) {
            mRootView.setErrorTip(mContext.getString(R.string.password_too_short, PASSWORD_MIN_LENGTH));
            return;
        }
        // The confirmation must match exactly, including case and spaces.
        if (!password.equals(surePassword)) {
            mRootView.setErrorTip(mContext.getString(R.string.password_diffrent));
            return;
        }
        // Unlike getVerifyCode, this call sets no loading state; only the tip or the final close
        // reacts to the result.
        addSubscrebe(userInfoRepository.bindPhoneOrEmail(isPhone, account, verifyCode, password).subscribe(new BaseSubscriber<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                // The saved login is read, given the returned user, and written back before the
                // event is posted and the form closes.
                AuthBean authBean = getAuthRepository().getAuthBean();
                authBean.setUser(data);
                getAuthRepository().saveAuthBean(authBean);
                // Screens subscribed to this tag receive the updated user; the post happens before
                // bindSuccess finishes the activity.
                EventBus.getDefault().post(data, UserInfoPresenter.EVENT_USERINFO_UPDATE);
                mRootView.bindSuccess();
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.setErrorTip(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.setErrorTip(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }

    /**
     * A phone of 11 digits starting with 1, or an e-mail address; else the view is told why not.
     */
    private boolean checkAccount(boolean isPhone, String account) {
        // matches requires the whole string: for a phone, exactly 11 digits with a leading 1, so
        // "12345678901" passes and "1234567890" fails; e-mails use Android's address pattern.
        boolean ok = isPhone ? account.matches("1\\d{10}") : Patterns.EMAIL_ADDRESS.matcher(account).matches();
        if (!ok) {
            // The tip names the kind of account that was expected, phone or e-mail.
            mRootView.setErrorTip(mContext.getString(isPhone ? R.string.phone_number_toast_hint : R.string.email_address_toast_hint));
        }
        return ok;
    }
}
