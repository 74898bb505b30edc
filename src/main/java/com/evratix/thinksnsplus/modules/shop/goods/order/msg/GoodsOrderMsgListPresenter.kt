/*
 * Loads, totals, deletes and ships goods orders for the list view through ShopRepository. Every
 * request reads the user type, period and agent id from the view. Each request is an observable
 * subscribed with a BaseSubscriber and registered through addSubscrebe, and results return through
 * the view's callbacks. A fresh first page also triggers the totals, which the view routes back
 * into requestAmountStatistics. requestCacheData reports no cached page and insertOrUpdateData
 * stores nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean
import javax.inject.Inject

/**
 * The paid goods orders of a side (the seller's by default, the buyer's for purchases) in the view's period, newest
 * first, with their totals; an order deleted here is gone from that side's list only; the seller ships an order.
 */
@FragmentScoped
class GoodsOrderMsgListPresenter @Inject constructor(rootView: GoodsOrderMsgListContract.View)
    : AppBasePresenter<GoodsOrderMsgListContract.View>(rootView), GoodsOrderMsgListContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // after carries maxId only when loading more. A refresh sends null, so the list starts
        // again from the newest order.
        addSubscrebe(mShopRepository.getMyOrderList(mRootView.getUserType(), startDate = mRootView.getIntentStartTime(),
                endDate = mRootView.getIntentEndTime(), after = if (isLoadMore) maxId else null, agentId = mRootView.getAgentId())
                .subscribe(object : BaseSubscriber<List<GoodsOrderBean>>() {
                    override fun onSuccess(data: List<GoodsOrderBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                        // Totals are requested only after a refresh succeeds, not after later
                        // pages, by way of the view, which calls back into
                        // requestAmountStatistics.
                        if (!isLoadMore) {
                            mRootView.callandShowAmountStatisticsApi(maxId)
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A server-reported failure reaches the view with a null throwable, and an
                        // exception with the throwable itself. Both pass isLoadMore so the view
                        // knows which load failed.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestAmountStatistics(maxId: Long?) {
        // after is fixed at null, so the totals cover the whole period, with the same filters as
        // the list, whatever page is loaded.
        addSubscrebe(mShopRepository.requestAmountStatistics(mRootView.getUserType(), startDate = mRootView.getIntentStartTime(),
                endDate = mRootView.getIntentEndTime(), after = null, agentId = mRootView.getAgentId())
                .subscribe(object : BaseSubscriber<List<AmountStatisticsBean>>() {
                    override fun onSuccess(data: List<AmountStatisticsBean>) {
                        // Only the first element is used. An empty list, like any failure, gives
                        // the view null.
                        mRootView.updateUIAmountStatistics(data.firstOrNull())
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.updateUIAmountStatistics(null)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.updateUIAmountStatistics(null)
                    }
                }))
    }

    override fun deleteOrder(position: Int) {
        // The order is taken before the request so that success removes that same object, even if
        // positions have shifted in the meantime.
        val order = mRootView.listDatas[position]
        val shop = mRootView.getUserType() == "shopkeeper"
        // Each side marks only its own deletion. A "shopkeeper" user sends shopDeleted = 1 with
        // userDeleted null, and any other user sends userDeleted = 1 with shopDeleted null.
        addSubscrebe(mShopRepository.deleteGoddsOrderById(order.id, userDeleted = if (shop) null else 1,
                shopDeleted = if (shop) 1 else null)
                .subscribe(object : BaseSubscriber<Any?>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.listDatas.remove(order)
                        mRootView.refreshData()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }
                }))
    }

    /**
     * Ships the order with the express company and its number; the order then shows its shipment.
     */
    fun sendExpress(order: GoodsOrderBean, company: ExpressCompany, number: String) {
        addSubscrebe(mShopRepository.addExpress(SendExpressBean(order.id, company.id, number))
                .subscribe(object : BaseSubscriber<ExpressInfoBean>() {
                    override fun onSuccess(data: ExpressInfoBean) {
                        // This bean is still in the view's list, so after refreshData the adapter
                        // finds express set and shows logistics instead of the ship button.
                        order.express = data
                        mRootView.refreshData()
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_order_shipped))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }
                }))
    }

    /**
     * No comment is kept on the device while it is sent, so none is sending or failed.
     */
    override fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean = false

    /**
     * An order may be commented on once.
     */
    override fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean) {
        // isCommented alone decides. An order not yet commented on opens the comment screen
        // through the view.
        if (goodsOrderBean.isCommented) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.one_order_can_comment_once))
        } else {
            mRootView.goSendGoodsComment(goodsOrderBean)
        }
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Null tells the view there is no cached page, so rows come only from requestNetData.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returning false keeps no loaded page on the device.
     */
    override fun insertOrUpdateData(data: List<GoodsOrderBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
