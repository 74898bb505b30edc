/*
 * Loads the exam list for the view's category and runs the WeChat payment for one exam. goPay
 * marks a payment as pending and requests an order from the server, and payByWeChat turns the
 * returned fields into a PayReq for the WeChat SDK. The outcome arrives later as an event bus
 * message to wxPayResult, which acts only while mPaying is set and then clears it. There is no
 * local cache: cache requests report an empty list, and inserts are accepted without being stored.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.modules.v4.PayForAnswerBean
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ExamListPresenter @Inject constructor(rootView: ExamListContract.View) : AppBasePresenter<ExamListContract.View>(rootView), ExamListContract.Presenter {

    /**
     * Whether this page started the payment now in progress: the pay result goes to every category page, and only
     * this one shows it.
     */
    private var mPaying = false

    override fun useEventBus(): Boolean {
        return true
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // maxId is not used, so every load, first or more, fetches the whole list for the view's
        // current category.
        addSubscrebe(userInfoRepository.getExamList(mRootView.categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<ExamListBean>>() {
                    override fun onSuccess(data: List<ExamListBean>?) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        // Server failures are wrapped in a Throwable so both error paths reach the
                        // view the same way.
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        LogUtils.e(throwable, throwable.message)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun goPay(title_id: Int, type: Int, amount: Double) {
        // Set before the order request so that a pay result for this page is recognised; it is
        // cleared on order failure or once the result is handled.
        mPaying = true
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        payByWeChat(userInfoRepository.createExamOrEvaluationOrder(title_id, type, amount)
                .observeOn(AndroidSchedulers.mainThread()))
    }

    /**
     * 微信支付
     *
     * @param observable Observable<PayForAnswerBean>
     *
     */
    private fun payByWeChat(observable: Observable<PayForAnswerBean>) {
        addSubscrebe(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<PayForAnswerBean>() {
                    override fun onSuccess(data: PayForAnswerBean) {
                        // 封装数据并请求支付
                        val wxPayBean = data.getData()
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
                        // This only hands the request to WeChat, and mPaying stays set until
                        // wxPayResult gets the outcome.
                        api.sendReq(request)
                    }

                    override fun onFailure(s: String?, code: Int) {
                        super.onFailure(s, code)
                        // With the flag cleared, a later stray pay result is ignored by this page.
                        mPaying = false
                        mRootView.showSnackErrorMessage(s)

                    }

                    override fun onException(e: Throwable?) {
                        super.onException(e)
                        mPaying = false
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))

                    }
                }))
    }


    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Results for payments started elsewhere, or already handled, are dropped.
        if (!mPaying) {
            return
        }
        mPaying = false
        // Code 0 shows popup 0 and code -2 shows popup 1, while any other code only dismisses the
        // loading snack bar from goPay; the pay button is refreshed in every case.
        if (wxPayResult.getCode() == 0)
            mRootView.showPayResultPop(0)
        else if (wxPayResult.getCode() == -2)
            mRootView.showPayResultPop(1)
        else
            mRootView.dismissSnackBar()
        mRootView.updatePayButtonState()
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // An empty list is reported, so the list fills only from requestNetData.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }


    /**
     * Reports success without storing anything.
     */
    override fun insertOrUpdateData(data: MutableList<ExamListBean>, isLoadMore: Boolean) = true

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

}
