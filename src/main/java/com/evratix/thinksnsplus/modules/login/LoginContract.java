package com.evratix.thinksnsplus.modules.login;

import android.app.Activity;

import com.evratix.common.mvp.i.IBaseView;

/**
 * Logging in with an account (name, phone or email) and a password.
 */
public interface LoginContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Leaves the login screen for the given screen; null only leaves it.
         */
        void startActivity(Class aClass);

        Activity getCurrentActivity();
    }

    interface Presenter {

        void login(String account, String password);
    }
}
