package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares to WeChat. The share service's SDK can't be had, so a share reaches WeChat only through WeChat's own SDK,
 * when WeChat is installed; otherwise the listener is told it failed.
 */
public class UmengSharePolicyImpl {

    private ShareContent mShareContent;

    public UmengSharePolicyImpl(Activity activity) {
    }

    public void setShareContent(ShareContent shareContent) {
        mShareContent = shareContent;
    }

    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        listener.onStart(Share.WEIXIN);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        if (!api.isWXAppInstalled()) {
            listener.onError(Share.WEIXIN, new IllegalStateException("WeChat is not installed"));
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = mShareContent.getUrl();
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = mShareContent.getTitle();
        message.description = mShareContent.getContent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (api.sendReq(req)) {
            listener.onSuccess(Share.WEIXIN, null);
        } else {
            listener.onError(Share.WEIXIN, new IllegalStateException("WeChat did not take the share"));
        }
    }

    /**
     * A share's result coming back to the activity; no share service waits for one.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
    }
}
