/*
 * Turns an amount into a server recharge order and pays it. For Alipay, the order's pay data goes
 * to PayTask inside the same chain, and the outcome comes back to the subscriber. For WeChat, the
 * order only launches WeChat, and the result arrives later as an event that wxPayResult handles.
 * Both paths report to the view as snack bar messages.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.support.v4.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Recharge orders of the server, paid through Alipay or WeChat; the gold comes once the server has the payment.
 */
public class IntegrationRechargePresenter extends AppBasePresenter<IntegrationRechargeContract.View> implements IntegrationRechargeContract.Presenter {

    @Inject
    public IntegrationRechargePresenter(IntegrationRechargeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void rechargeByAlipay(String amount) {
        // The root view is cast to Fragment to get the activity PayTask needs, so this path holds
        // only while the view is a Fragment.
        addSubscrebe(getUserInfoRepository().rechargeByAlipay(amount)
                .flatMap(bean -> {
                    // payV2 waits for the Alipay screen, so it runs off the main thread.
                    Map<String, String> result = new PayTask(((Fragment) mRootView).getActivity()).payV2(bean.getPay_data(), true);
                    // Only a resultStatus of "9000" lets the chain succeed; any other status,
                    // including a missing one, becomes an error whose message is the memo.
                    return "9000".equals(result.get("resultStatus")) ? Observable.just("")
                            : Observable.<String>error(new IllegalArgumentException(result.get("memo")));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.recharge_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // An error without text, such as one built from a null memo, falls back to
                        // the generic tip instead of an empty snack bar.
                        if (throwable.getMessage() == null || throwable.getMessage().isEmpty()) {
                            showErrorTip(throwable);
                        } else {
                            mRootView.showSnackErrorMessage(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void rechargeByWechat(String amount) {
        // No success message here: creating the order only opens WeChat, and the outcome is shown
        // by wxPayResult.
        addSubscrebe(getUserInfoRepository().rechargeByWechat(amount)
                .subscribe(new BaseSubscriber<VipWechatPayOrderBean>() {
                    @Override
                    protected void onSuccess(VipWechatPayOrderBean data) {
                        // Each field of the request comes from the server's order, apart from
                        // appId, which is the app's own WeChat id.
                        WXPayInfo payData = data.getPay_data();
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                        // The app is registered with WeChat before the request is sent.
                        api.registerApp(UmengConfig.WEIXIN_APPID);
                        PayReq request = new PayReq();
                        request.appId = UmengConfig.WEIXIN_APPID;
                        request.partnerId = payData.getPartnerid();
                        request.prepayId = payData.getPrepayid();
                        request.packageValue = payData.getPackagestr();
                        request.nonceStr = payData.getNoncestr();
                        request.timeStamp = payData.getTimestamp();
                        request.sign = payData.getSign();
                        // WeChat answers through the "event_wx_pay_result" event.
                        api.sendReq(request);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult wxPayResult) {
        // Code 0 counts as success and -2 as cancelled; any other code only removes the snack bar,
        // with no message.
        if (wxPayResult.getCode() == 0) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.recharge_success));
        } else if (wxPayResult.getCode() == -2) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.recharge_cancle));
        } else {
            mRootView.dismissSnackBar();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
