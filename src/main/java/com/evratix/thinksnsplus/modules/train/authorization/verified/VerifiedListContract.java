/*
 * Defines the verified-list contract. The view is a list view that is also told when an agree or
 * refuse succeeds; the presenter loads the list and sends agree or refuse requests for one entry
 * by id.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.modules.train.authorization.verified.bean.VerifiedListBean;

public interface VerifiedListContract {
    interface View extends ITSListView<VerifiedListBean, Presenter> {
        void updateUIAgreeOrDisAgreeBeSignSuccess();
    }

    interface Presenter extends ITSListPresenter<VerifiedListBean> {
        void requestVerifiedListData();

        void requestAgreeAuthorized(int id);

        void requestRefusedAuthorized(Long authorizedId);
    }
}
