// Stand-in for WeChat (the pay service, which can't be had on this host): every pay request is answered unpaid.
package com.evratix.thinksnsplus.base;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * The WeChat SDK's IWXAPI as WeChat answers it: a pay request is answered as WeChat answers one, by opening the app's
 * .wxapi.WXPayEntryActivity with the response, here "cancelled" (the user did not pay); the rest is the SDK's.
 */
@Implements(value = WXAPIFactory.class, isInAndroidSdk = false)
public class ShadowWeChat {

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature, int launchMode) {
        IWXAPI api = reflector(Factory.class).createWXAPI(context, appId, checkSignature, launchMode);
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq") && ((BaseReq) args[0]).getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                return answerUnpaid(context, (PayReq) args[0]);
            }
            try {
                return method.invoke(api, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    private static boolean answerUnpaid(Context context, PayReq req) {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = req.prepayId;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = context.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + req.appId;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        return MMessageActV2.send(context, args);
    }

    @ForType(WXAPIFactory.class)
    interface Factory {
        @Static
        @Direct
        IWXAPI createWXAPI(Context context, String appId, boolean checkSignature, int launchMode);
    }
}
