/*
 * Pairs the search screen's view and presenter: a lookup by code and an authorization request,
 * answered through two view callbacks.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.train.authorization.search.bean.SearchGoodsOrKnowledgeBean;

public class SearchGoodsOrKnowledgeContract {

    interface View extends IBaseView<Presenter> {
        void onNetResponseSuccess(SearchGoodsOrKnowledgeBean searchGoodsOrKnowledgeBean);
        void updateUIRequestSendSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        void requestSearchGoodsOrKnowledgeData(String goodsCode);
        /**
         * The fragment passes type 1 for a commodity and 2 for knowledge.
         */
        void requestAuthorization(int type, int entity_id);
    }
}
