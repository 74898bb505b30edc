/*
 * Hosts the login form. getFragment creates the form, and componentInject then builds the login
 * component around it, casting mContanierFragment to LoginContract.View.
 */
package com.evratix.thinksnsplus.modules.login;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LoginActivity extends TSActivity<LoginPresenter, LoginFragment> {

    @Override
    protected Fragment getFragment() {
        return new LoginFragment();
    }

    @Override
    protected void componentInject() {
        // This relies on mContanierFragment already holding the LoginFragment that getFragment
        // returned.
        DaggerLoginComponent
                .newBuilder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .module(new LoginModule((LoginContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
