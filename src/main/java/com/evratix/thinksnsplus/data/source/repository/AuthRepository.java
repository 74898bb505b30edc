package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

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

    /**
     * Logs the logged-in user in to the chat service (the user's id is the chat name), then does the work; a visitor
     * has no chat.
     */
    public void loginIM(Runnable work) {
        if (!isLogin()) {
            return;
        }
        EMClient.getInstance().login(String.valueOf(getAuthBean().getUser_id()), getAuthBean().getToken(), new EMCallBack() {
            @Override
            public void onSuccess() {
                work.run();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
