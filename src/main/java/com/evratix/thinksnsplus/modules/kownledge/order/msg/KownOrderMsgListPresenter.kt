/*
 * Loads the view's orders filtered by user type, pay_status "2", period, agent and extras, and
 * fetches score totals after each first page. It deletes an order by setting the view role's flag
 * on the server and then dropping the order from the list. Results go back through the view: pages
 * to onNetResponseSuccess, errors to onResponseError, totals to updateUIAmountStatistics. Nothing
 * is cached: cache requests answer null at once and no data is stored. A comment can be started
 * only for an order whose comment_id is 0.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean
import javax.inject.Inject

/**
 * The knowledge orders of a role (the author's by default) in the view's period, paid ones, newest first, with
 * their totals; an order deleted here is gone from this role's list only.
 */
@FragmentScoped
class KownOrderMsgListPresenter @Inject constructor(rootView: KownOrderMsgListContract.View)
    : AppBasePresenter<KownOrderMsgListContract.View>(rootView), KownOrderMsgListContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A refresh sends after as null; loading more sends maxId as after.
        addSubscrebe(kownledgeRepository.getMyKownOrderList(mRootView.getUserType(), pay_status = PAY_SUCCESS,
                start_date = mRootView.getIntentStartTime(), end_date = mRootView.getIntentEndTime(),
                after = if (isLoadMore) maxId else null, with_extras = mRootView.getWithExtras(), agent_id = mRootView.getAgentId())
                .subscribe(object : BaseSubscriber<List<KownledgeOrderBean>>() {
                    override fun onSuccess(data: List<KownledgeOrderBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                        // Totals are fetched only on a refresh, so loading further pages does not
                        // repeat the statistics call.
                        if (!isLoadMore) {
                            mRootView.callAndShowAmountStatisticsApi(maxId)
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A failure reply passes a null throwable; its message and code are not
                        // passed on.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestAmountStatistics(maxId: Long?) {
        // The statistics request uses the list's role, status, period and agent filters, without
        // paging or extras.
        addSubscrebe(kownledgeRepository.requestAmountStatistics(mRootView.getUserType(), pay_status = PAY_SUCCESS,
                start_date = mRootView.getIntentStartTime(), end_date = mRootView.getIntentEndTime(), agent_id = mRootView.getAgentId())
                .subscribe(object : BaseSubscriber<List<AmountStatisticsBean>>() {
                    override fun onSuccess(data: List<AmountStatisticsBean>) {
                        // Only the first entry is used. An empty list gives null, as does any
                        // failure, and the view then shows "0".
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
        // The order is captured before the request, so the later remove takes out that object even
        // if rows have shifted in the meantime; a position outside the list throws here.
        val order = mRootView.listDatas[position]
        // Only the role's own flag is sent. For example, type "author" sends author_deleted=1 and
        // user_deleted=null, and any other type sends user_deleted=1 and author_deleted=null.
        val author = mRootView.getUserType() == "author"
        addSubscrebe(kownledgeRepository.updateKownOrderById(order.id, user_deleted = if (author) null else 1,
                author_deleted = if (author) 1 else null)
                .subscribe(object : BaseSubscriber<KownledgeOrderBean>() {
                    override fun onSuccess(data: KownledgeOrderBean) {
                        // The order is removed locally only after the server accepts the change,
                        // and then the list redraws.
                        mRootView.listDatas.remove(order)
                        mRootView.refreshData()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A failure reply shows the server's message; a thrown error goes to
                        // showErrorTip.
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
    override fun checkSendingOrSendFailedComment(kownledgeOrderBean: KownledgeOrderBean): Boolean = false

    /**
     * An order not commented on yet may be.
     */
    override fun checkCanSendingComment(kownledgeOrderBean: KownledgeOrderBean) {
        // Because checkSendingOrSendFailedComment always returns false, comment_id alone decides.
        // For example, an order with comment_id 12 is ignored and no feedback is shown.
        if (kownledgeOrderBean.comment_id == 0 && !checkSendingOrSendFailedComment(kownledgeOrderBean)) {
            mRootView.goSendKownComment(kownledgeOrderBean)
        }
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Answers null at once; no cache is read.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returns false and stores nothing.
     */
    override fun insertOrUpdateData(data: List<KownledgeOrderBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    companion object {
        /**
         * Sent as pay_status with both the list request and the statistics request.
         */
        const val PAY_SUCCESS = "2"
    }
}
