/*
 * Hosts the sign view-pager screen. The base activity is given an OrganSignViewPagerFragment built
 * from the launching intent's extras, which carry the page type and user id for the tabs.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

public class OrganSignListActivity extends TSActivity<SignPresenter, OrganSignViewPagerFragment> {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void componentInject() {

    }

    @Override
    protected OrganSignViewPagerFragment getFragment() {
        return OrganSignViewPagerFragment.initFragment(getIntent().getExtras());
    }

}
