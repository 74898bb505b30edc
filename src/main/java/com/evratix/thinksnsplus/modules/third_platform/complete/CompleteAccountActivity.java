/*
 * Hosts CompleteAccountFragment, which is given all of the launching intent's extras, and injects
 * its presenter through DaggerCompleteAccountComponent, whose presenter module wraps that
 * fragment.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Completing the account of a third-party identity, given in the intent as CompleteAccountFragment.BUNDLE_THIRD_INFO.
 */
public class CompleteAccountActivity extends TSActivity<CompleteAccountPresenter, CompleteAccountFragment> {

    @Override
    protected Fragment getFragment() {
        return CompleteAccountFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module is built from mContanierFragment, so injection relies on the container
        // fragment already being set.
        DaggerCompleteAccountComponent.builder()
                .setAppComponent(AppApplication.Companion.getAppComponent())
                .setModule(new CompleteAccountPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
