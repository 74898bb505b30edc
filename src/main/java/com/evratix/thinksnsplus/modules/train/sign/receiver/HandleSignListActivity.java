/*
 * Hosts the signing-invitation list by handing the base activity a fresh fragment from
 * getFragment; componentInject is left empty because the fragment injects its own presenter in
 * onCreate.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

public class HandleSignListActivity extends TSActivity<HandleSignListListPresenter, HandleSignListFragment> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected HandleSignListFragment getFragment() {
        return HandleSignListFragment.newInstance();
    }

    @Override
    protected void componentInject() {
    }
}
