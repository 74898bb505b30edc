/*
 * Pairs the list view and the list presenter for received purchase-share rows; the presenter adds
 * two calls that send an agree or disagree request for a pair of long ids.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.modules.train.authorization.buy.receiver.bean.BuyLinkListBean;

public interface ReceivedBuyListContract {
    interface View extends ITSListView<BuyLinkListBean, Presenter> {

    }

    interface Presenter extends ITSListPresenter<BuyLinkListBean> {
        void agreeBeSign(long id, long userId);

        void disagreeBeSign(long id, long userId);
    }
}
