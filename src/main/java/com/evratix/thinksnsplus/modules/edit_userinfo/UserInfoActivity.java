/*
 * Hosts UserInfoFragment through TSActivity and wires its presenter with Dagger: the component
 * takes the app component and a module built around the container fragment, then injects this
 * activity.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Editing the logged-in user's profile.
 */
public class UserInfoActivity extends TSActivity<UserInfoPresenter, UserInfoFragment> {

    @Override
    protected Fragment getFragment() {
        return new UserInfoFragment();
    }

    @Override
    protected void componentInject() {
        UserInfoComponentImpl.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .module(new UserInfoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
