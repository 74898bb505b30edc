/*
 * Hosts a user's or an organisation's centre in PersonalCenterContainerFragment, which receives
 * the launch extras unchanged. The back key goes to the container first.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerPresenter;

/**
 * A user's or an organisation's centre (the user under PersonalCenterFragment.PERSONAL_CENTER_DATA).
 */
public class PersonalCenterActivity extends TSActivity<PersonalCenterContainerPresenter, PersonalCenterContainerFragment> {

    @Override
    protected Fragment getFragment() {
        return PersonalCenterContainerFragment.newInstance(getIntent().getExtras());
    }

    /**
     * The fragment builds its own component in onCreate.
     */
    @Override
    protected void componentInject() {
    }

    @Override
    public void onBackPressed() {
        // When the container's backPressed returns true, it has handled the key; only false lets
        // the activity close.
        if (!mContanierFragment.backPressed()) {
            super.onBackPressed();
        }
    }
}
