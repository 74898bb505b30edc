package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.AuthClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's account on the server: logging in.
 */
public class AccountRepository {

    private final AuthClient mAuthClient;

    @Inject
    public AccountRepository(ServiceManager serviceManager) {
        mAuthClient = serviceManager.getAuthClient();
    }

    /**
     * @param account a user's name, phone or email
     */
    public Observable<AuthBean> login(String account, String password) {
        return mAuthClient.login(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Has the server send a verification code to the phone (isPhone) or the email.
     */
    public Observable<Object> sendVerifyCode(boolean isPhone, String account) {
        return mAuthClient.sendVerifyCode(isPhone ? account : null, isPhone ? null : account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
