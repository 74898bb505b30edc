package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * Pairs the goods detail view and presenter. The presenter takes the user's actions on a goods.
 * The view renders what the presenter reports back: a refreshed goods, a changed collection or
 * follow state, buyer names, an audit tip, a passed buy check, or goods that are gone.
 */
interface GoodsDetailContanerContract {

    interface View : IBaseView<Presenter> {
        fun goodsHasBeDeleted()

        fun updateCurrentGoods(data: GoodsBean, isNeedInitViewPager: Boolean, isNeedRefreshBanner: Boolean)

        fun updateCurrentGoodsData(data: GoodsBean)

        fun updateCollection(collected: Boolean)

        fun updateFollowState()

        fun goSendComment()

        fun showAuditTipPopupWindow(tip: String)

        fun showGoodsBuedOrderSubtitles(data: List<UserInfoBean>)

        fun checkBuyConditionSuccess(data: GoodsBean, isFromOrigin: Boolean)
    }

    interface Presenter {
        fun updateCurrentGoods(data: GoodsBean, isNeedInitViewPager: Boolean, isNeedCheckCanComment: Boolean, isNeedRefreshBanner: Boolean)

        fun checkCanComment(goodsBean: GoodsBean)

        fun handleUserFollowState(userInfo: UserInfoBean)

        fun doCollect(goodsBean: GoodsBean)

        fun deleteGoods(goodsBean: GoodsBean, mallAdmin: Boolean)

        /**
         * The fragment passes true when topped_at is already set, and false otherwise.
         */
        fun topAllOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean)

        /**
         * The fragment passes true here when category_topped_at is already set, and false
         * otherwise.
         */
        fun topClassifyOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean)

        fun getGoodsOrderSubtitles(id: Long)

        fun checkBuyCondition(mGoodsBean: GoodsBean, isFromOrigin: Boolean)

        fun share(mGoodsBean: GoodsBean)
    }
}
