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

import java.util.List;

/**
 * Shares to WeChat. The share service's SDK can't be had, so a share reaches WeChat only through WeChat's own SDK,
 * when WeChat is installed; otherwise the listener is told it failed.
 */
public class UmengSharePolicyImpl {

    private ShareContent mShareContent;
    private OnShareCallbackListener mOnShareCallbackListener;

    /**
     * An extra entry of the share panel.
     */
    public static class ShareBean {
        public final Share share;
        public final String name;

        public ShareBean(Share share, String name) {
            this.share = share;
            this.name = name;
        }
    }

    public UmengSharePolicyImpl(Context context) {
    }

    public void setShareContent(ShareContent shareContent) {
        mShareContent = shareContent;
    }

    public ShareContent getShareContent() {
        return mShareContent;
    }

    public void setOnShareCallbackListener(OnShareCallbackListener listener) {
        mOnShareCallbackListener = listener;
    }

    /**
     * The share panel: WeChat, Moments, QQ, QZone, Weibo and the extra entries; the one picked goes to the
     * listener's onCustomCallBack.
     */
    public void showShare(Activity activity, List<ShareBean> shareBeans) {
        Share[] shares = new Share[5 + shareBeans.size()];
        String[] names = new String[shares.length];
        Share[] platforms = {Share.WEIXIN, Share.WEIXIN_CIRCLE, Share.QQ, Share.QZONE, Share.SINA};
        String[] platformNames = {"微信", "朋友圈", "QQ", "QQ空间", "微博"};
        for (int i = 0; i < shares.length; i++) {
            shares[i] = i < 5 ? platforms[i] : shareBeans.get(i - 5).share;
            names[i] = i < 5 ? platformNames[i] : shareBeans.get(i - 5).name;
        }
        new android.support.v7.app.AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    if (mOnShareCallbackListener != null) {
                        mOnShareCallbackListener.onCustomCallBack(shares[which]);
                    }
                })
                .show();
    }

    public void shareMoment(Activity activity, OnShareCallbackListener listener) {
        shareToWechat(activity, listener, Share.WEIXIN_CIRCLE, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareQQ(Activity activity, OnShareCallbackListener listener) {
        unavailable(listener, Share.QQ);
    }

    public void shareZone(Activity activity, OnShareCallbackListener listener) {
        unavailable(listener, Share.QZONE);
    }

    public void shareWeibo(Activity activity, OnShareCallbackListener listener) {
        unavailable(listener, Share.SINA);
    }

    /**
     * QQ and Weibo go through the share service, whose SDK can't be had: the share fails.
     */
    private void unavailable(OnShareCallbackListener listener, Share share) {
        listener.onStart(share);
        listener.onError(share, new IllegalStateException(share + " sharing is not available"));
    }

    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        shareToWechat(activity, listener, Share.WEIXIN, SendMessageToWX.Req.WXSceneSession);
    }

    private void shareToWechat(Activity activity, OnShareCallbackListener listener, Share share, int scene) {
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
            listener.onSuccess(share, null);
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
