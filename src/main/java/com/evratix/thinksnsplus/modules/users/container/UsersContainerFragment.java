package com.evratix.thinksnsplus.modules.users.container;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.train.classmate.MyClassMateFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The users to find, a tab each: recommended, active, of the same city, newest; each a list of user cards that loads
 * more at its end and follows from a card.
 */
public class UsersContainerFragment extends TSViewPagerFragment<UsersContainerContract.Presenter>
        implements UsersContainerContract.View, MyClassMateFragment.OnRefreshStateChangeLisenler {

    UserContainerPresenter presenter;

    public static UsersContainerFragment newInstance() {
        return new UsersContainerFragment();
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.screen_users);
    }

    @Override
    protected List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.users_recommend));
        titles.add(getString(R.string.active));
        titles.add(getString(R.string.users_same_city));
        titles.add(getString(R.string.the_last));
        return titles;
    }

    /**
     * The card lists' types: 0 recommended, 1 active, 2 same city, 3 the newest.
     */
    @Override
    protected List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            for (int type = 0; type < 4; type++) {
                mFragmentList.add(MyClassMateFragment.Companion.newInstance(type, this));
            }
        }
        return mFragmentList;
    }

    @Override
    public void onRefreshClosed() {
    }
}
