/*
 * Hosts the user ranking screen by showing the pager fragment returned by createPagerFragment();
 * it injects nothing itself.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * @description 用户榜单
 */
public class UserRankActivity extends TSActivity {
    /**
     * Left empty; each list fragment builds its own component in initView.
     */
    @Override
    protected void componentInject() {

    }

    @Override
    protected Fragment getFragment() {
        return createPagerFragment();
    }

    protected UserRankPagerFragment createPagerFragment() {
        return UserRankPagerFragment.create();
    }
}
