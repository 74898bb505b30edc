package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares to WeChat. The share service's SDK can't be had, so a share reaches WeChat only through WeChat's own SDK,
 * when WeChat is installed; otherwise the listener is told it failed.
 */
public class UmengSharePolicyImpl {

    private ShareContent mShareContent;

    public UmengSharePolicyImpl(Context context) {
    }

    public void setShareContent(ShareContent shareContent) {
        mShareContent = shareContent;
    }

    public ShareContent getShareContent() {
        return mShareContent;
    }

    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        share(activity, listener, Share.WEIXIN, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * To WeChat's Moments.
     */
    public void shareMoment(Activity activity, OnShareCallbackListener listener) {
        share(activity, listener, Share.WEIXIN_CIRCLE, SendMessageToWX.Req.WXSceneTimeline);
    }

    private void share(Activity activity, OnShareCallbackListener listener, Share share, int scene) {
        listener.onStart(share);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        if (!api.isWXAppInstalled()) {
            listener.onError(share, new IllegalStateException("WeChat is not installed"));
            return;
        }
        WXMediaMessage message;
        if (mShareContent.isUseMiniprogram() && mShareContent.getPath() != null) {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = mShareContent.getUrl();
            miniProgram.path = mShareContent.getPath();
            message = new WXMediaMessage(miniProgram);
        } else {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = mShareContent.getUrl();
            message = new WXMediaMessage(page);
        }
        if (mShareContent.getBitmap() != null) {
            message.setThumbImage(mShareContent.getBitmap());
        }
        message.title = mShareContent.getTitle();
        message.description = mShareContent.getContent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = scene;
        if (api.sendReq(req)) {
            listener.onSuccess(share, mShareContent.getResourceId());
        } else {
            listener.onError(share, new IllegalStateException("WeChat did not take the share"));
        }
    }

    /**
     * A share's result coming back to the activity; no share service waits for one.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
    }
}
