/*
 * Hosts the coins screen as one CoinsFragment created with false; a subclass can override
 * createCoinsFragment to supply another instance, and componentInject does nothing here.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;

public class MineCoinsActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createCoinsFragment();
    }

    protected CoinsFragment createCoinsFragment() {
        return CoinsFragment.newInstance(false);
    }

    @Override
    protected void componentInject() {

    }
}
