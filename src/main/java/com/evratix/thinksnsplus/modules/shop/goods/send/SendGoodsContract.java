package com.evratix.thinksnsplus.modules.shop.goods.send;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import java.util.List;

public interface SendGoodsContract {

    interface View extends IBaseView<Presenter> {
        void updateGoodsCategories(List<GoodsCategoriesBean> multiDataFromCache);
    }

    interface Presenter {
        /**
         * The categories from the server, kept on the device and shown.
         */
        void getGoodsCategory();

        /**
         * What the site calls its gold.
         */
        String getGoldName();

        /**
         * An amount of gold in fen.
         */
        long currency2Fen(int currency);
    }
}
