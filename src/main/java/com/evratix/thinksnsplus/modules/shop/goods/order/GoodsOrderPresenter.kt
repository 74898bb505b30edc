/*
 * Runs the goods checkout. goPay checks the quantity limits and the delivery province, may show a
 * pre-purchase reading popup, then builds an order-creation request that runs on an io thread. The
 * resulting Observable is routed by pay type. For WeChat, the server's pay_data goes to the WeChat
 * SDK and the outcome arrives later through the event bus in wxPayResult. For Alipay, the blocking
 * Alipay call runs and the order is then re-fetched. Any other value, including null, is
 * subscribed directly through paySubscribe. Almost every outcome calls updatePayButtonState so the
 * view can restore its pay button.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Describe 商品商详订单pre
 */
@FragmentScoped
class GoodsOrderPresenter @Inject constructor(rootView: GoodsOrderContract.View) :
        AppBasePresenter<GoodsOrderContract.View>(rootView), GoodsOrderContract.Presenter {


    /**
     * Injected after construction; it is only read inside goPay's downstream lambdas, so it must
     * be set before any payment is started.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository


    override fun useEventBus(): Boolean {
        return true
    }

    override fun goPay(mPayType: String?, mGoodsBean: GoodsBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean, userRemark: String?, commodityOption: String?, is_orig_price: Boolean, pay_score: Int?) {
        // Short-circuit order matters: when the view reports an original-price purchase,
        // checkOneceOrderLimit is never called, so quantity limits are skipped. The address check
        // runs whenever this condition passes. Each failing check shows its own popup and resets
        // the button.
        if (mRootView.checkIsBuyOrigin() || checkOneceOrderLimit(mChooseNum, mGoodsBean)) {
            if (checkSupportAddress(mGoodsBean, mGoodsAddressBean)) {
                // 购买前显示阅读信息
                if (!mGoodsBean.buying_read.isNullOrEmpty()) {
                    // The order is created only when the right button is clicked; the left button
                    // just resets the pay button and creates nothing.
                    mRootView.showBuyingReadingPop(mGoodsBean.buying_read, object : PayReadingPopWindow.CenterPopWindowItemClickListener {
                        override fun onRightClicked() {
                            createPayOrderAndPay(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption, is_orig_price, pay_score, mPayType)
                        }

                        override fun onLeftClicked() {
                            mRootView.updatePayButtonState()
                        }
                    })
                } else {
                    createPayOrderAndPay(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption, is_orig_price, pay_score, mPayType)
                }

            }
        }
    }


    /**
     * 创建订单并且支付（分 钱包、微信、支付宝）
     */
    private fun createPayOrderAndPay(goodsBean: GoodsBean, goodsAddressBean: GoodsAddressBean, chooseNum: Int, userRemark: String?, commodityOption: String?, isOrigPrice: Boolean, payScore: Int?, payType: String?) {

        var payObservable: Observable<GoodsOrderBean>? = null

        // Only used as the seed value of the stream; the flatMap below ignores the user it emits.
        val userInfoBean = AppApplication.getmCurrentLoginAuth()

        // The Observable is cold, so nothing happens until one of the branches below subscribes.
        // observeOn(io) moves the request building and createGoodsOrder off the caller's thread.
        payObservable = Observable.just(userInfoBean.user)
                .observeOn(Schedulers.io())
                .flatMap { _ ->
                    val creatOrderRequestBean = CreatOrderRequestBean()
                    creatOrderRequestBean.commodity_id = goodsBean.id
                    creatOrderRequestBean.type = goodsBean.type
                    creatOrderRequestBean.company_id = goodsBean.company_id
                    creatOrderRequestBean.address_id = goodsAddressBean.id.toLong()
                    creatOrderRequestBean.quantity = chooseNum
                    creatOrderRequestBean.user_remark = userRemark
                    creatOrderRequestBean.commodity_option = commodityOption
                    creatOrderRequestBean.is_orig_price = isOrigPrice
                    creatOrderRequestBean.pay_score = payScore
                    // Only the two third-party types get a pay_method; for any other payType the
                    // field is left unset by this code.
                    when (payType) {
                        "WechatOrder" -> {
                            creatOrderRequestBean.pay_method = "WechatPay_App"
                        }
                        "AlipayOrder" -> {
                            creatOrderRequestBean.pay_method = "Alipay_AopApp"
                        }
                    }
                    mShopRepository.createGoodsOrder(creatOrderRequestBean)
                }


        // The returns stop execution from falling through to the generic subscription below.
        // Without them the cold Observable would be subscribed twice, which would call
        // createGoodsOrder twice.
        when (payType) {
            "WechatOrder" -> {
                payByWeChat(payObservable)
                return
            }
            "AlipayOrder" -> {
                payByAlipay(payObservable)
                return
            }
        }

        // Path for every other pay type, e.g. wallet, where the server's order response is itself
        // treated as the payment outcome.
        addSubscrebe(payObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySubscribe()))

    }

    /**
     * 检测收货地址是否所在区域
     */
    private fun checkSupportAddress(goodsBean: GoodsBean, goodsAddressBean: GoodsAddressBean): Boolean {
        // A null or empty remote_areas list accepts every address, and so does a null province.
        // Matching is a substring test: a province "North Region" is rejected if the list contains
        // "North".
        if (goodsBean.remote_areas != null && !goodsBean.remote_areas.isEmpty()) {
            for (remoteArea in goodsBean.remote_areas) {
                if (goodsAddressBean.province != null && goodsAddressBean.province!!.contains(remoteArea)) {
                    val msg = mContext.getString(R.string.not_support_address)
                    mRootView.showGoodsBuyLimitPop(msg)
                    mRootView.updatePayButtonState()
                    return false
                }
            }
        }
        return true
    }

    /**
     * 检测是否满足单次购买数量限制
     */
    private fun checkOneceOrderLimit(chooseNum: Int, bean: GoodsBean): Boolean {
        // A bound of 0 means that side has no limit. Example: min 2, max 5. Choosing 1 shows the
        // min popup, 6 shows the max popup, 3 passes.
        if (bean.order_min_qty != 0 && chooseNum < bean.order_min_qty) {
            val msg = mContext.getString(R.string.goods_order_once_min_num_format, bean.order_min_qty)
            mRootView.showGoodsBuyLimitPop(msg)
            mRootView.updatePayButtonState()
            return false
        }

        if (bean.order_max_qty != 0 && chooseNum > bean.order_max_qty) {
            val msg = mContext.getString(R.string.goods_order_once_max_num_format, bean.order_max_qty)
            mRootView.showGoodsBuyLimitPop(msg)
            mRootView.updatePayButtonState()
            return false
        }

        return true
    }


    /**
     * @param payObservable 创建订单
     */
    private fun payByWeChat(payObservable: Observable<GoodsOrderBean>) {

        addSubscrebe(payObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(data: GoodsOrderBean) {

                        // Each pay_data field is copied one-to-one into the PayReq. The app id
                        // comes from UmengConfig, not from the server.
                        val payData = data.pay_data
                        val api = WXAPIFactory.createWXAPI(mRootView.currentActivity.applicationContext, UmengConfig.WEIXIN_APPID, true)
                        api.registerApp(UmengConfig.WEIXIN_APPID)
                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        request.partnerId = payData.partnerid
                        request.prepayId = payData.prepayid
                        request.packageValue = payData.packagestr
                        request.nonceStr = payData.noncestr
                        request.timeStamp = payData.timestamp
                        request.sign = payData.sign
                        // sendReq only hands the request to WeChat. Payment success is reported
                        // later through wxPayResult, so the button is not reset here.
                        api.sendReq(request)

                    }

                    // Both failure paths show a snackbar and reset the button, because
                    // paySubscribe is not used on the WeChat path.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                        mRootView.updatePayButtonState()
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }
                }))

    }

    /**
     * @param payObservable 创建订单
     */
    private fun payByAlipay(payObservable: Observable<GoodsOrderBean>) {
        // Switches to io again because PayTask.payV2 blocks until the Alipay flow returns and must
        // not run on the main thread.
        addSubscrebe(
                payObservable.observeOn(Schedulers.io())
                        .flatMap { goodsOrderBean ->
                            val alipay = PayTask(mRootView.currentActivity)
                            val payInfo = goodsOrderBean.pay_data
                            // The server's pay_data.sign is passed as the whole order string. The
                            // returned map carries resultStatus and memo.
                            val result = alipay.payV2(payInfo.sign, true)
                            // The order id is stored in the result map so the next flatMap can
                            // reload the order after paying.
                            result["orderId"] = goodsOrderBean.id.toString()
                            Observable.just(result)
                        }.flatMap { result ->
                            when (result["resultStatus"]) {
                                "9000" -> {
                                    // 支付成功，重新获取订单信息
                                    mShopRepository.getGoddsOrderById(result["orderId"]?.toLong()!!)
                                }
                                "8000" -> {
                                    // 支付结果确认中，重新获取订单信息
                                    mShopRepository.getGoddsOrderById(result["orderId"]?.toLong()!!)
                                }
                                else -> {
                                    // Any other status becomes an exception whose message is the
                                    // status followed directly by the memo, e.g. status "X" and
                                    // memo "Y" give "XY". That message reaches
                                    // paySubscribe.onException and is shown as a snackbar.
                                    throw IllegalArgumentException("${result["resultStatus"]}${result["memo"]}")
                                }
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(paySubscribe()))
    }

    /**
     * Shared by the wallet path and the Alipay path. It turns the final order, or its error, into
     * view updates.
     */
    private fun paySubscribe(): BaseSubscribeForV2<GoodsOrderBean> {
        return object : BaseSubscribeForV2<GoodsOrderBean>() {
            override fun onSuccess(data: GoodsOrderBean) {
                // 扣除本地记录的积分
                if (data.total_score > 0) {
                    // Subtracts the order's score from the locally cached balance. toInt() drops
                    // any fractional part.
                    AppApplication.changeUserIntegration(-data.total_score.toInt())
                }
                // Result codes used in this class: 0 for success, 1 for a cancelled WeChat
                // payment, and 2 when the score is insufficient.
                mRootView.showPayResult(0)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // An empty or null message falls back to a fixed generic error text.
                mRootView.showGoodsBuyLimitPop(if (message.isNullOrEmpty()) "数据处理异常，请稍后再试！" else message)
                mRootView.updatePayButtonState()
            }

            /**
             * Overridden so that HTTP error bodies are parsed here; any other throwable goes
             * straight to onException.
             */
            override fun onError(throwable: Throwable) {
                if (throwable is HttpException) {
                    val response = throwable.response()
                    try {
                        // 没有返回体，走到 onFailure
                        if (response?.errorBody() == null) {
                            // With no error body, the empty message makes onFailure show the
                            // generic text and reset the button.
                            onFailure("", throwable.code())
                        } else {
                            val string = ConvertUtils.getResponseBodyString(response)
                            // The base handler gets first chance at the body. If it reports the
                            // error as handled, this returns without resetting the button.
                            if (handleErrorBodyString(throwable.code(), string)) {
                                return
                            } else {
                                // An error_type not listed below shows nothing, but the button is
                                // still reset after the when.
                                val buyGoodsFailBean = Gson().fromJson(string, BuyGoodsFailBean::class.java)
                                when (buyGoodsFailBean.error_type) {
                                    "buy_limit_qty_and_days" -> {
                                        mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                    }
                                    "score_not_enough" -> {
                                        mRootView.showPayResult(2)
                                    }
                                    "order_min_qty" -> {
                                        mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                    }
                                    "balance_not_enough" -> {
                                        mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                    }
                                    "unsupported_area" -> {
                                        mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                    }
                                }
                            }
                            mRootView.updatePayButtonState()
                        }
                    } catch (e: Exception) {
                        // Any failure while reading or parsing the body, such as non-JSON text,
                        // falls back to onException with the original HttpException.
                        onException(throwable)
                    }
                } else
                    onException(throwable)
            }

            /**
             * There are three outcomes, and each resets the button exactly once. The integration
             * check shows result 2. A null or empty message shows the generic popup. Any other
             * message is shown as a snackbar, and the early return avoids a second reset.
             */
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                if (isIntegrationBalanceCheck(throwable)) {
                    mRootView.showPayResult(2)
                } else if (throwable == null || throwable.message.isNullOrEmpty()) {
                    mRootView.showGoodsBuyLimitPop("数据处理异常，请稍后再试！")
                } else {
                    mRootView.showSnackErrorMessage(throwable.message)
                    mRootView.updatePayButtonState()
                    return
                }
                mRootView.updatePayButtonState()
            }


        }
    }


    /**
     * 资金余额不足校验
     */
    override fun isIntegrationBalanceCheck(throwable: Throwable?): Boolean {
        // True only when the message is exactly "integration_check".
        return throwable != null && !TextUtils.isEmpty(throwable.message) && throwable.message == "integration_check"
    }


    /**
     * Passes the fetched list to the view unchanged. Errors are left to BaseSubscribeForV2's
     * default handling.
     */
    override fun getAddress() {
        addSubscrebe(userInfoRepository
                .getGoodsAddress()
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>?) {
                        mRootView.updateDefaultAddress(data)
                    }

                }))
    }


    /**
     * WeChatPayResult event
     *
     * @param wxPayResult
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Code 0 shows success and -2 shows cancelled. Any other code only dismisses the snackbar,
        // with no result shown. The button is reset in every case.
        if (wxPayResult.code == 0) {
            mRootView.showPayResult(0)
        } else if (wxPayResult.code == -2) {
            // 用户取消支付
            mRootView.showPayResult(1)
        } else {
            mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }

    override fun handleGoldNotEnough() {

    }
}
