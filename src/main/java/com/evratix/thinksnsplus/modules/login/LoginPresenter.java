/*
 * Sends the account and password to the server through AccountRepository. On success it stores the
 * returned AuthBean through getAuthRepository and then routes the user. A user whose phone is
 * empty goes to BindPhoneActivity; every other case goes to HomeActivity. Failures appear as snack
 * messages on the view.
 */
package com.evratix.thinksnsplus.modules.login;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.DataSource;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.repository.AccountRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;

import javax.inject.Inject;

/**
 * Logs in on the server and keeps the login on the device; a user without a phone is then sent to bind one,
 * any other to home.
 */
public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {

    DataSource dataSource;
    AccountRepository accountRepository;
    LocalDataSource localDataSource;

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void login(String account, String password) {
        // If either field is empty, no request is sent; for example, account "" shows
        // login_account_password_empty.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.login_account_password_empty));
            return;
        }
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.login_doing));
        addSubscrebe(accountRepository.login(account, password)
                .subscribe(new BaseSubscriber<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        // The login is saved before any screen change, so the next screen already
                        // finds it.
                        getAuthRepository().saveAuthBean(data);
                        mRootView.dismissSnackBar();
                        // A null user skips the phone check and goes home; only a present user
                        // with an empty phone is sent to bind one.
                        if (data.getUser() != null && TextUtils.isEmpty(data.getUser().getPhone())) {
                            BindPhoneActivity.start(mRootView.getCurrentActivity());
                            // A null class only finishes the login screen, leaving
                            // BindPhoneActivity on top.
                            mRootView.startActivity(null);
                        } else {
                            mRootView.startActivity(HomeActivity.class);
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The server's own message is shown as it stands, and the loading snack is
                        // replaced by it.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }
}
