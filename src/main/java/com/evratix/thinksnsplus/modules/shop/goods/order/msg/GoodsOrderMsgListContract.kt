/*
 * Contract between the goods order message list view and its presenter, built on the shared list
 * view and list presenter interfaces for GoodsOrderBean items. The view supplies a start and end
 * time, a user type and an optional agent id, and it shows amount statistics in its header. The
 * presenter adds checks on comments, deletion by list position and a statistics request.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean

/**
 * @Describe 商品订单列表
 */
interface GoodsOrderMsgListContract {

    interface View : ITSListView<GoodsOrderBean, Presenter> {

        fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        }

        /**
         * Defaults to "shopkeeper", and a view for another role overrides it.
         */
        fun getUserType(): String {
            return "shopkeeper"
        }

        /***
         * 代理列表的话，需要把代理人传进声来
         */
        fun getAgentId(): Long? {
            // Null by default, which means no agent is given.
            return null
        }

        fun getIntentStartTime(): String

        fun getIntentEndTime(): String

        /**
         * 请求数据统计,只更新头部区域UI信息
         */
        fun callandShowAmountStatisticsApi(tempMaxId: Long?)

        /**
         * 共享资源管理通用标题的统计数据描述
         */
        fun updateUIAmountStatistics(data: AmountStatisticsBean?)

    }

    interface Presenter : ITSListPresenter<GoodsOrderBean> {
        fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean)

        /**
         * Takes the item's position in the list, not an order id.
         */
        fun deleteOrder(position: Int)

        /**
         * 检查是否是发送中的和失败的中间状态评论
         */
        fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean

        /**
         * Takes the same nullable maxId type as callandShowAmountStatisticsApi on the view.
         */
        fun requestAmountStatistics(maxId: Long?)
    }
}
