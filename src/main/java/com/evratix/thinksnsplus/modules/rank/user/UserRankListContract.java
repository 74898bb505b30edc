/*
 * Declares how a user ranking list and its presenter talk. The view reports its page type, takes a
 * separate UserRankBean through updateMyRankList and exposes a load listener. The presenter adds
 * only a gold-name getter to the list presenter.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserRankBean;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;

public interface UserRankListContract {

    interface View extends ITSListView<UserRankBean, Presenter> {

        /**
         * One of 24hours, week, month or city.
         */
        String getPageType();

        void updateMyRankList(UserRankBean myRank);

        CircleRankListFragment.onDataLoadedListener getOnloadListener();
    }

    interface Presenter extends ITSListPresenter<UserRankBean> {

        String getGoldName();
    }
}
