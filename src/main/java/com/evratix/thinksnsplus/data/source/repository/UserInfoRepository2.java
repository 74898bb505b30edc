package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.AuthClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Accounts registered on the server for a third-party identity; the login is kept on the device.
 */
public class UserInfoRepository2 {

    private final AuthClient mAuthClient;

    @Inject
    AuthRepository mAuthRepository;

    @Inject
    public UserInfoRepository2(ServiceManager serviceManager) {
        mAuthClient = serviceManager.getAuthClient();
    }

    /**
     * Registers a user of this name for the provider's identity (its access token); the login, kept.
     */
    public Observable<AuthBean> registerByThird(String provider, String accessToken, String name) {
        return mAuthClient.registerByThird(provider, accessToken, name)
                .doOnNext(mAuthRepository::saveAuthBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
