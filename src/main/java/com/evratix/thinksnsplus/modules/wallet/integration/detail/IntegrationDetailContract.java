package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.IntegrationDetailBean;

/**
 * The bills of the user's gold.
 */
public interface IntegrationDetailContract {

    interface View extends ITSListView<IntegrationDetailBean, Presenter> {
        /**
         * The bills shown: 1 earned, -1 spent, null both.
         */
        Integer getBillType();
    }

    interface Presenter extends ITSListPresenter<IntegrationDetailBean> {
    }
}
