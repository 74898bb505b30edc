/*
 * Hosts a ReceivedBuyListFragment inside the shared TSActivity shell, which obtains the fragment
 * from getFragment.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

public class ReceivedBuyListActivity extends TSActivity
        <ReceivedBuyListListPresenter, ReceivedBuyListFragment> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void componentInject() {
    }

    @Override
    protected ReceivedBuyListFragment getFragment() {
        return ReceivedBuyListFragment.newInstance();
    }
}
