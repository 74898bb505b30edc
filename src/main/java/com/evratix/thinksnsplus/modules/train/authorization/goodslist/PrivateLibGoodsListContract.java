/*
 * Ties the private library goods list view and presenter together, both typed on GoodsBean items
 * through the base list interfaces.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

public interface PrivateLibGoodsListContract {

    interface View extends ITSListView<GoodsBean, Presenter> {
    }


    interface Presenter extends ITSListPresenter<GoodsBean> {
    }
}
