package com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * Links the authorized knowledge list screen to its presenter. The view supplies the agent flag, and
 * the presenter loads the list and cancels authorizations.
 */
public interface AuthorizedKnowledgeListContract {

    interface View extends ITSListView<KownledgeBean, Presenter> {
        void updateUIRefreshList();

        /**
         * @return 0 not an agent, 1 an agent
         */
        int getIsAgent();
    }

    interface Presenter extends ITSListPresenter<KownledgeBean> {

        void requestNetData(Long maxId, boolean isLoadMore, Long applicantId);

        void requestCacheData(Long maxId, boolean isLoadMore, Long applicantId);

        void requestCancelAuthorized(int type, long entityId, long applicantId);
    }
}
