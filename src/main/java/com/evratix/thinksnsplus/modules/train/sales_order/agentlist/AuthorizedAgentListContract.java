/*
 * Defines the view and presenter pair for the agent list. Besides the base list callbacks, the
 * view receives the total agent count, and the presenter takes a page number, a page size and a
 * start and end date with each network or cache request.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.bean.Agent_list;

public interface AuthorizedAgentListContract {
    interface View extends ITSListView<Agent_list, Presenter> {
        void getAgentCount(int count);
    }

    interface Presenter extends ITSListPresenter<Agent_list> {
        void requestNetData(Long max_id, boolean isLoadMore, int page, int number,String start_date,String end_date);

        void requestCacheData(Long max_id, boolean isLoadMore, int page, int number,String start_date,String end_date);
    }
}
