/*
 * Hosts the home shell, with HomeFragment as its container fragment. componentInject builds the
 * home component from the app component plus a HomeModule that wraps that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.home;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class HomeActivity extends TSActivity<HomePresenter, HomeFragment> {

    @Override
    protected Fragment getFragment() {
        return new HomeFragment();
    }

    @Override
    protected void componentInject() {
        // The cast holds because getFragment returns a HomeFragment, which implements
        // HomeContract.View.
        HomeComponentImpl
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .module(new HomeModule((HomeContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
