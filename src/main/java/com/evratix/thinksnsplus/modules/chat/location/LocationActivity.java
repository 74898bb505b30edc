/*
 * Hosts a LocationFragment in a TSActivity and wires its presenter through Dagger. The container
 * fragment becomes the view inside LocationModule, and the built component injects this activity.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LocationActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return newFragment();
    }

    /**
     * Protected, so a subclass can override it to return a different LocationFragment; getFragment
     * only delegates here.
     */
    protected LocationFragment newFragment() {
        return new LocationFragment();
    }

    @Override
    protected void componentInject() {
        LocationComponentImpl.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .locationModule(new LocationModule((LocationContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
