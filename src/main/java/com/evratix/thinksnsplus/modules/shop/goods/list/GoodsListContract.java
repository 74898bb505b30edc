/*
 * Pairs the goods list view and its presenter. The view supplies the filters for loading goods
 * (user, category, keywords, collect) and receives goods categories. The presenter loads
 * categories, the system config and the shop's top advert, and shares goods to WeChat or Moments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import java.util.List;

public interface GoodsListContract {

    /**
     * The list's filters; null leaves one out.
     */
    interface View extends ITSListView<GoodsBean, Presenter> {
        /**
         * Null means no user filter; GoodsListFragment returns null when it has no arguments.
         */
        Long getUserId();

        Long getCurrenCategoryId();

        String getKeyWords();

        /**
         * The liked filter ("only" for collected goods).
         */
        String getCollect();

        void updateGoodsCategories(List<GoodsCategoriesBean> data);
    }

    interface Presenter extends ITSListPresenter<GoodsBean> {
        void getGoodsCategories();

        SystemConfigBean getSystemConfigBean();

        RealAdvertListBean getShopTopAdvert();

        /**
         * @param positon 0 to WeChat, 1 to Moments
         */
        void shareGoods(GoodsBean goodsBean, Bitmap bitmap, int positon);
    }
}
