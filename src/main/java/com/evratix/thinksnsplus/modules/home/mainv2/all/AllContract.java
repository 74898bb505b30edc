/*
 * Ties the home-feed list screen to its presenter: both sides deal in lists of AllListBean through
 * the shared list view and list presenter contracts.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;

public interface AllContract {

    interface View extends ITSListView<AllListBean,Presenter> {
    }

    interface Presenter extends ITSListPresenter<AllListBean> {
    }
}
