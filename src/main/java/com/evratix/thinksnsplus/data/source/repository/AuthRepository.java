package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The login kept on the device: the AuthBean the server gave at login, held in memory and in the local store.
 */
public class AuthRepository {

    public static final String SHAREPREFERENCE_TAG_AUTHBEAN = "authbean";

    private AuthBean mAuthBean;

    @Inject
    public AuthRepository(ServiceManager serviceManager) {
    }

    public AuthBean getAuthBean() {
        if (mAuthBean == null) {
            mAuthBean = (AuthBean) SharePreferenceUtils.getObject(AppApplication.getInstance(), SHAREPREFERENCE_TAG_AUTHBEAN);
        }
        return mAuthBean;
    }

    public boolean saveAuthBean(AuthBean authBean) {
        mAuthBean = authBean;
        SharePreferenceUtils.saveObject(AppApplication.getInstance(), SHAREPREFERENCE_TAG_AUTHBEAN, authBean);
        return true;
    }

    /**
     * Logged in: a login with its token is kept.
     */
    public boolean isLogin() {
        AuthBean authBean = getAuthBean();
        return authBean != null && !TextUtils.isEmpty(authBean.getToken());
    }
}
