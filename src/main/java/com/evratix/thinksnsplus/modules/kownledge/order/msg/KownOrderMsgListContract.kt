/*
 * Defines the contract between the knowledge order list screen and its presenter. The view
 * supplies a time range, extras, a user type and an agent id, and it renders amount statistics.
 * The presenter loads those statistics, deletes orders and checks whether comments are being sent.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean

interface KownOrderMsgListContract {
    interface View : ITSListView<KownledgeOrderBean, Presenter> {

        fun getIntentEndTime(): String

        fun getIntentStartTime(): String

        fun getWithExtras(): String

        fun updateUIAmountStatistics(data: AmountStatisticsBean?)

        /**
         * The max id is nullable, matching the parameter of requestAmountStatistics.
         */
        fun callAndShowAmountStatisticsApi(tempMaxId: Long?)

        /**
         * Defaults to "author" unless an implementing view overrides it.
         */
        fun getUserType(): String {
            return "author"
        }

        /**
         * Defaults to null unless a view overrides it.
         */
        fun getAgentId(): Long? {
            return null
        }

        /**
         * 点击去评论
         * @param kownledgeOrderBean KownledgeOrderBean
         */
        fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {}
    }

    interface Presenter : ITSListPresenter<KownledgeOrderBean> {

        /**
         * 请求订单收益和提现中和可提现等信息
         * @param maxId
         */
        fun requestAmountStatistics(maxId: Long?)

        /**
         * 删除订单
         * @param position Int
         */
        fun deleteOrder(position: Int)

        /**
         * 检查-(发送中)-(发送失败)-打赏/评论状态
         *
         * @param kownledgeOrderBean KownledgeOrderBean
         * @return
         */
        fun checkSendingOrSendFailedComment(kownledgeOrderBean: KownledgeOrderBean): Boolean

        /**
         * Unlike checkSendingOrSendFailedComment, this returns nothing to the caller.
         */
        fun checkCanSendingComment(kownledgeOrderBean: KownledgeOrderBean)


    }
}
