/*
 * Presenter for a knowledge order screen that creates an order through the repository and then
 * settles it by the chosen pay type, reporting each outcome to the view. goPay only builds a lazy
 * Observable; payByAlipay, payByWeChat or a direct subscription then starts it, so the order
 * request is sent once per goPay call. The Alipay and direct paths end in paySubscribe, while the
 * WeChat path only opens the WeChat client and learns the result later through the wxPayResult
 * event. All paths finish by calling updatePayButtonState, and results reach the view as
 * showPayResultPop codes 0, 1 or 2.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Scoped to the fragment, so one instance serves the screen and owns its Rx subscriptions through
 * addSubscrebe.
 */
@FragmentScoped
class KownledgeOrderPresenter @Inject constructor(rootView: KownledgeOrderContract.View) : AppBasePresenter<KownledgeOrderContract.View>(rootView), KownledgeOrderContract.Presenter {

    /**
     * Injected after construction, so it must not be touched in the constructor.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    /**
     * Must stay true, or the tagged wxPayResult subscriber never receives WeChat results.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun goPay(mPayType: String?, mKownledge: KownledgeBean
                       , mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean?, userRemark: String?,pay_score: Int?) {
        // The loading snackbar is cleared or replaced by the view callbacks in the result
        // handlers.
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        // The login user is read at call time but not used inside flatMap; the order request
        // itself is sent only when a branch below subscribes.
        val addOrder = Observable.just(AppApplication.getmCurrentLoginAuth().user)
                .observeOn(Schedulers.io())
                .flatMap {
                    val addOrder = CreateKownRequestBean()
                    // The address is optional; without it address_id keeps its default.
                    if (mGoodsAddressBean != null) {
                        addOrder.address_id = mGoodsAddressBean.id.toLong()
                    }
                    addOrder.user_remark = userRemark
                    addOrder.pay_score = pay_score
                    addOrder.knowledge_id = mKownledge.id
                    addOrder.type = mKownledge.type
                    addOrder.company_id = mKownledge.company_id
                    // 设置支付方式
                    when (mPayType) {
                        "AlipayOrder" -> {
                            // Only the two known pay types set pay_method; any other type sends
                            // the request without one.
                            addOrder.pay_method = "Alipay_AopApp"
                        }
                        "WechatOrder" -> {
                            addOrder.pay_method = "WechatPay_App"
                        }
                    }
                    kownledgeRepository.createKownOrder(addOrder)
                }
        // The same pay type string chooses both pay_method above and the settlement path here.
        when (mPayType) {
            "AlipayOrder" -> {
                payByAlipay(addOrder)
            }
            "WechatOrder" -> {
                payByWeChat(addOrder)
            }
            else -> {
                // Any other pay type, null included, skips third-party payment and takes the
                // created order straight to paySubscribe.
                addSubscrebe(addOrder.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(paySubscribe()))
            }
        }
    }

    override fun handleGoldNotEnough() {
    }

    /**
     * app端资源订单 微信支付
     * @param addOrder
     */
    private fun payByWeChat(addOrder: Observable<KownledgeOrderBean>) {
        // Success here only launches WeChat; the pay result dialog is shown later by wxPayResult,
        // not by this subscriber.
        addSubscrebe(addOrder
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {

                    override fun onSuccess(bean: KownledgeOrderBean) {
                        onWeChatOrder(bean)
                    }

                    // Server failures show the message and restore the pay button so the user can
                    // retry.
                    override fun onFailure(s: String?, i: Int) {
                        super.onFailure(s, i)
                        mRootView.showSnackErrorMessage(s)
                        mRootView.updatePayButtonState()
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    /**
                     * app端资源微信支付回调
                     *
                     * @param body 服务端回调信息
                     */
                    protected fun onWeChatOrder(body: KownledgeOrderBean) {
                        val pay_data = body.pay_data
                        // The WeChat request is built only from the server's pay_data plus the
                        // configured app id, so the signature fields must come back unchanged.
                        val api = WXAPIFactory.createWXAPI(mRootView
                                .currentActivity.applicationContext, UmengConfig.WEIXIN_APPID, true)
                        api.registerApp(UmengConfig.WEIXIN_APPID)// 将该app注册到微信
                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        request.partnerId = pay_data.partnerid
                        request.prepayId = pay_data.prepayid
                        request.packageValue = pay_data.packagestr
                        request.nonceStr = pay_data.noncestr
                        request.timeStamp = pay_data.timestamp
                        request.sign = pay_data.sign
                        api.sendReq(request)// 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                    }
                }))
    }

    /**
     * app端资源订单 支付宝支付
     * @param addOrder
     */
    private fun payByAlipay(addOrder: Observable<KownledgeOrderBean>) {
        // payV2 blocks while the Alipay screen is shown, so it runs on the io scheduler rather
        // than the main thread.
        addSubscrebe(addOrder
                .observeOn(Schedulers.io())
                .flatMap { data ->
                    val alipay = PayTask(mRootView.getCurrentActivity())
                    val pay_data = data.pay_data
                    val result = alipay.payV2(pay_data.sign, true)
                    // The order id is put into the result map so the next stage can reload the
                    // order after payment.
                    result["orderId"] = data.id.toString()
                    Observable.just(result)
                }
                .flatMap { stringObjectMap: Map<String, String> ->
                    if ("9000" == stringObjectMap["resultStatus"]) {
                        // Status "9000" and "8000" both reload the order by id and treat it as
                        // paid.
                        kownledgeRepository.getKownOrderById(stringObjectMap["orderId"]?.toLong()!!)
                    } else if ("8000" == stringObjectMap["resultStatus"]) {
                        kownledgeRepository.getKownOrderById(stringObjectMap["orderId"]?.toLong()!!)
                    } else {
                        // Any other status becomes an exception whose message is status plus memo,
                        // e.g. "6001" and "cancel" give "6001cancel", which paySubscribe shows as
                        // a snackbar.
                        throw IllegalArgumentException(stringObjectMap["resultStatus"] + stringObjectMap["memo"])
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySubscribe()))
    }

    /**
     * 支付回调订阅者
     */
    private fun paySubscribe(): BaseSubscribeForV2<KownledgeOrderBean> {
        // Shared final subscriber for the Alipay and direct paths.
        return object : BaseSubscribeForV2<KownledgeOrderBean>() {

            override fun onSuccess(data: KownledgeOrderBean) {
                onPaySuccess(data)
            }

            override fun onFailure(s: String?, i: Int) {
                super.onFailure(s, i)
                mRootView.showPayResultPop(1)
                mRootView.updatePayButtonState()
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // The integration check comes first, so a message of exactly "integration_check"
                // shows popup 2 instead of being printed as text.
                if (isIntegrationBalanceCheck(throwable)) {
                    mRootView.showPayResultPop(2)
                } else if (throwable != null && !TextUtils.isEmpty(throwable.message)) {
                    mRootView.showSnackErrorMessage(throwable.message)
                } else {
                    mRootView.showPayResultPop(1)
                }
                mRootView.updatePayButtonState()
            }

            protected fun onPaySuccess(data: KownledgeOrderBean) {
                // Spent points are deducted locally, e.g. total_score 30 calls
                // changeUserIntegration(-30); a zero score leaves the balance alone.
                if (data.total_score > 0) {
                    AppApplication.changeUserIntegration(-data.total_score.toInt())
                }
                mRootView.showPayResultPop(0)
            }
        }
    }

    /**
     * True only when the message equals "integration_check" exactly; null or empty messages give
     * false.
     */
    override fun isIntegrationBalanceCheck(throwable: Throwable?): Boolean {
        if (throwable == null || TextUtils.isEmpty(throwable.message)) {
            return false
        }
        if ("integration_check" == throwable.message) {
            return true
        }
        return false
    }

    override fun getAddress() {
        // userInfoRepository comes from the base presenter; the loaded list is passed whole to the
        // view to pick the default address.
        addSubscrebe(userInfoRepository.getGoodsAddress()
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {

                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        onAddressLoaded(data)
                    }

                    /**
                     * 地址加载完成
                     * @param data
                     */
                    protected fun onAddressLoaded(data: List<GoodsAddressBean>) {
                        mRootView.updateDefaultAddress(data)
                    }

                })
        )
    }

    /**
     * 接受微信支付回调
     * @param wxPayResult
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Code 0 shows the success popup and -2 the failure popup; any other code only dismisses
        // the snackbar.
        if (wxPayResult.code == 0) {// 支付成功
            mRootView.showPayResultPop(0)
        } else if (wxPayResult.code == -2) {// 取消支付
            mRootView.showPayResultPop(1)
        } else {
            mRootView.dismissSnackBar()
        }
        // Runs for every code so the pay button is restored after WeChat returns.
        mRootView.updatePayButtonState()
    }
}
