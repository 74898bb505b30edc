/*
 * Loads a category's evaluations and the recommended ones, and runs a WeChat payment for one of
 * them. requestNetData sends both requests independently, and each result reaches the view on the
 * main thread. goPay creates an order, builds a PayReq from the returned fields and hands it to
 * WeChat. The outcome arrives later as an event-bus message, and mPaying links the two. Caching
 * does nothing.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.modules.v4.PayForAnswerBean
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import rx.android.schedulers.AndroidSchedulers

/**
 * The evaluations of one category and the recommended ones; buying an evaluation through WeChat.
 */
class EvaluationListPresenter @Inject constructor(rootView: EvaluationListContract.View) : AppBasePresenter<EvaluationListContract.View>(rootView), EvaluationListContract.Presenter {

    /**
     * Whether this page started the payment now in progress: the pay result goes to every category page, and only
     * this one shows it.
     */
    private var mPaying = false

    /**
     * Enables the event bus, which wxPayResult needs to receive the pay result.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Fetches by the view's categoryId at call time. A failure message is wrapped in a
        // Throwable so that both error paths reach onResponseError with the same isLoadMore.
        addSubscrebe(userInfoRepository.getEvaluationList(mRootView.categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<EvaluationListBean>>() {
                    override fun onSuccess(data: List<EvaluationListBean>?) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        LogUtils.e(throwable, throwable.message)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
        // Only success is handled here. A null list is passed on as null, and any other list is
        // copied into the ArrayList the view expects.
        addSubscrebe(userInfoRepository.getEvaluationRecommendList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<EvaluationListBean>>() {
                    override fun onSuccess(data: List<EvaluationListBean>?) {
                        mRootView.onNetResponseEvaluationRecommentListSuccess(if (data == null) null else ArrayList(data))
                    }
                }))
    }

    override fun goPay(title_id: Int, type: Int, amount: Double) {
        // Set before the order request, and on success it stays true until the pay event arrives.
        mPaying = true
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        addSubscrebe(userInfoRepository.createExamOrEvaluationOrder(title_id, type, amount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<PayForAnswerBean>() {
                    override fun onSuccess(data: PayForAnswerBean) {
                        val wxPayBean = data.getData()
                        // The API is created from the application context and registered with the
                        // app id before sendReq.
                        val api = WXAPIFactory.createWXAPI(mRootView.currentActivity.applicationContext, UmengConfig.WEIXIN_APPID, true)
                        api.registerApp(UmengConfig.WEIXIN_APPID)
                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        request.partnerId = wxPayBean.partnerid
                        request.prepayId = wxPayBean.prepayid
                        request.packageValue = wxPayBean.packagestr
                        request.nonceStr = wxPayBean.noncestr
                        request.timeStamp = wxPayBean.timestamp
                        request.sign = wxPayBean.sign
                        // The result comes back through the "event_wx_pay_result" event.
                        api.sendReq(request)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // No WeChat call happens after a failed order, so the flag is cleared and
                        // a later pay event is ignored here.
                        mPaying = false
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        mPaying = false
                        // Shows a fixed network message instead of the throwable's text.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    /**
     * WeChat's pay result: 0 paid, -2 cancelled (shown as not paid), else only the snack bar goes.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        if (!mPaying) {
            return
        }
        // Cleared before branching, so a repeated delivery of the result does nothing.
        mPaying = false
        if (wxPayResult.getCode() == 0)
            mRootView.showPayResultPop(0)
        else if (wxPayResult.getCode() == -2)
            mRootView.showPayResultPop(1)
        else
            mRootView.dismissSnackBar()
        // Runs for every accepted result. For example, code -1 only dismisses the snack bar and
        // still refreshes the button.
        mRootView.updatePayButtonState()
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // There is no local cache, so an empty list is reported as the cache result.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    /**
     * Nothing is stored, and true is returned regardless.
     */
    override fun insertOrUpdateData(data: MutableList<EvaluationListBean>, isLoadMore: Boolean) = true

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
