/*
 * Provides the four ranking tabs to the inherited pager.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.support.v4.app.Fragment;

import com.evratix.thinksnsplus.modules.home.find.circle.CirclePagerFragment;

import java.util.ArrayList;
import java.util.List;

public class UserRankPagerFragment extends CirclePagerFragment {

    public static UserRankPagerFragment create() {
        return new UserRankPagerFragment();
    }

    @Override
    protected List<Fragment> initFragments() {

        // The list is built only once, so later calls return the same four fragments. The
        // page-type strings must match the switch cases in UserRankListFragment and
        // UserRankListPresenter; an unmatched string falls into their default branches.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(UserRankListFragment.newInstance("24hours"));
            mFragmentList.add(UserRankListFragment.newInstance("week"));
            mFragmentList.add(UserRankListFragment.newInstance("month"));
            mFragmentList.add(UserRankListFragment.newInstance("city"));
        }
        return mFragmentList;
    }
}
