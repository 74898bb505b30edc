package com.evratix.thinksnsplus.modules.home.find.circle;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The rank pager: a tab per period (24 hours, week, month) and one for the city; its pages come from the
 * subclass. The pages tell it how their first load went, and a failure shows as a message.
 */
public abstract class CirclePagerFragment extends TSViewPagerFragment implements CircleRankListFragment.onDataLoadedListener {

    @Override
    protected List<String> initTitles() {
        return Arrays.asList(getString(R.string.user_rank_24hours), getString(R.string.user_rank_week),
                getString(R.string.user_rank_month), getString(R.string.user_rank_city));
    }

    @Override
    public void onDataLoaded() {
        dismissSnackBar();
    }

    @Override
    public void onDataLoadedFail(String message, int code) {
        showSnackErrorMessage(message);
    }

    @Override
    public void onDataLoadedException(Throwable throwable) {
        showSnackErrorMessage(getString(R.string.err_net_not_work));
    }
}
