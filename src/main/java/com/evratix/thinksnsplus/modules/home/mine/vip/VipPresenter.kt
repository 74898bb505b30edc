/*
 * Drives the VIP screen. It loads the VIP config and starts paid upgrades through Alipay or
 * WeChat, reporting each outcome to the view as a snackbar. Every request is registered with
 * addSubscrebe. Alipay payment runs to completion inside the Rx chain. WeChat only sends a pay
 * request from the order callback, and its result comes back later as an event-bus post that
 * wxPayResult handles.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import android.support.v4.app.Fragment
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

@FragmentScoped
class VipPresenter @Inject constructor(rootView: VipContract.View) : AppBasePresenter<VipContract.View>(rootView), VipContract.Presenter {
    override fun getVipConfig() {
        addSubscrebe(mSystemRepository.getVipConfig().subscribe(object : BaseSubscriber<VipConfigBean>() {
            override fun onSuccess(data: VipConfigBean) {
                mRootView.getVipConfigSuccess(data)
            }
        }))
    }

    override fun goPayWithAlipay(mCurrentVipType: String, mCurrentCostType: Int) {
        // Fetches an order for the chosen cost type and VIP type, with the first argument fixed at
        // 1, then pays with the order's pay_data string.
        addSubscrebe(mSystemRepository.getAlipayVipPayOrder(1, mCurrentCostType, mCurrentVipType)
                .flatMap(object : Func1<VipAlipayPayOrderBean, Observable<String>> {
                    override fun call(bean: VipAlipayPayOrderBean): Observable<String> {
                        val aliPayInfo = bean.pay_data
                        // mRootView must be a Fragment or this cast throws; PayTask is built on
                        // that fragment's activity.
                        val alipay = PayTask((mRootView as Fragment).activity)
                        // payV2 blocks until the payment flow returns, so it runs on whichever
                        // thread delivers the order; only the outcome is moved to the main thread
                        // below.
                        val result = alipay.payV2(aliPayInfo, true)
                        // Only a resultStatus equal to the string 9000 completes with success. Any
                        // other status, including a missing one, becomes an error carrying the
                        // memo text, which onException shows.
                        return if ("9000" == result["resultStatus"]) {
                            Observable.just("")
                        } else {
                            Observable.error(java.lang.IllegalArgumentException(result["memo"]))
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<String>() {
                    override fun onSuccess(data: String) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.pay_success))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        // 是exception 直接显示错误信息
                        if (throwable?.message == null || throwable.message!!.isEmpty()) {
                            showErrorTip(throwable)
                        } else {
                            mRootView.showSnackErrorMessage(throwable.message)
                        }
                    }
                }))
    }

    override fun goPayWithWechat(mCurrentVipType: String, mCurrentCostType: Int) {
        addSubscrebe(mSystemRepository.getWechatVipPayOrder(1, mCurrentCostType, mCurrentVipType)
                .subscribe(object : BaseSubscriber<VipWechatPayOrderBean>() {
                    // Success here means only that the order was created. The request is handed to
                    // the WeChat app, and the final result arrives in wxPayResult.
                    override fun onSuccess(vipWechatPayOrderBean: VipWechatPayOrderBean?) {
                        // With a null bean or pay_data, every field copied below is null, but the
                        // request is still sent.
                        val pay_data = vipWechatPayOrderBean?.pay_data
                        val msgApi = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true)
                        msgApi.registerApp(UmengConfig.WEIXIN_APPID)
                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        request.partnerId = pay_data?.partnerid
                        request.prepayId = pay_data?.prepayid
                        request.packageValue = pay_data?.packagestr
                        request.nonceStr = pay_data?.noncestr
                        request.timeStamp = pay_data?.timestamp
                        request.sign = pay_data?.sign
                        msgApi.sendReq(request)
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
     * Needs useEventBus to return true so this handler receives posts tagged event_wx_pay_result.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Code 0 shows the recharge-success text and -2 shows the cancel text, both as
        // success-style snackbars. Any other code just dismisses the current snackbar and shows no
        // message.
        if (wxPayResult.code == 0) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.recharge_success))
        } else if (wxPayResult.code == -2) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.recharge_cancle))
        } else {
            mRootView.dismissSnackBar()
        }
    }

    override fun upgradeVip() {
        // Requests the fixed level "middle"; on success the response data is ignored and only a
        // snackbar is shown.
        addSubscrebe(mSystemRepository.vipUpgrade("middle")
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }
                }))
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
