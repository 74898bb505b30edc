/*
 * Holds what is shared and reports each share's progress to a listener. showShare lists five
 * platforms in a dialog and passes the pick to onCustomCallBack. The caller then calls the
 * matching share method. WeChat and Moments build a mini program or web page message from the
 * stored content and send it through WeChat's SDK. QZone, QQ and Weibo report a start and then an
 * error. setShareContent must come before shareWechat or shareMoment, since both read the content
 * directly.
 */
package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.app.AlertDialog;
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

    /**
     * Read by shareToWechat for its url, path, title, text, bitmap and resource id.
     */
    private ShareContent mShareContent;
    private OnShareCallbackListener mOnShareCallbackListener;
    /**
     * The dialog last shown by showShare; it stays null until then, which isPopwinddowShowing
     * reads as not showing.
     */
    private AlertDialog mSharePanel;

    /**
     * An extra entry of the share panel.
     */
    public static class ShareBean {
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
     * The share panel: the platforms to pick from; the pick goes to the listener's onCustomCallBack.
     */
    public void showShare(Activity activity, List<ShareBean> extraBeans) {
        // The dialog's row index maps straight back into this array, so its order is the order of
        // the rows.
        Share[] shares = {Share.WEIXIN, Share.WEIXIN_CIRCLE, Share.QZONE, Share.QQ, Share.SINA};
        String[] names = new String[shares.length];
        for (int i = 0; i < shares.length; i++) {
            // Each name is taken from share_names by the constant's ordinal, so that array must
            // follow Share's order. For example, QQ has ordinal 3 and shows share_names[3].
            names[i] = activity.getResources().getStringArray(com.evratix.thinksnsplus.R.array.share_names)[shares[i].ordinal()];
        }
        // A tap gives the row index, and shares[which] turns it back into a platform. That goes to
        // the listener from setOnShareCallbackListener, which must be set before any tap.
        mSharePanel = new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> mOnShareCallbackListener.onCustomCallBack(shares[which]))
                .show();
    }

    /**
     * Whether the share panel shows.
     */
    public boolean isPopwinddowShowing() {
        return mSharePanel != null && mSharePanel.isShowing();
    }

    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        shareToWechat(activity, listener, Share.WEIXIN, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareMoment(Activity activity, OnShareCallbackListener listener) {
        shareToWechat(activity, listener, Share.WEIXIN_CIRCLE, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * QQ's, QZone's and Weibo's SDKs can't be had: these shares fail.
     */
    public void shareZone(Activity activity, OnShareCallbackListener listener) {
        unavailable(Share.QZONE, listener);
    }

    public void shareQQ(Activity activity, OnShareCallbackListener listener) {
        unavailable(Share.QQ, listener);
    }

    public void shareWeibo(Activity activity, OnShareCallbackListener listener) {
        unavailable(Share.SINA, listener);
    }

    /**
     * Gives the same onStart-then-onError sequence as a failed WeChat share, with the platform
     * named in the message.
     */
    private static void unavailable(Share share, OnShareCallbackListener listener) {
        listener.onStart(share);
        listener.onError(share, new IllegalStateException(share + " sharing is not available"));
    }

    private void shareToWechat(Activity activity, OnShareCallbackListener listener, Share share, int scene) {
        listener.onStart(share);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        // Without WeChat installed, the share ends after onStart with onError, and no message is
        // built.
        if (!api.isWXAppInstalled()) {
            listener.onError(share, new IllegalStateException("WeChat is not installed"));
            return;
        }
        WXMediaMessage message;
        // The mini program form needs both the flag, which is true by default, and a path. With no
        // path, even default content falls back to a web page at the url.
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
        // The thumbnail is optional; without a bitmap the message is sent without one.
        if (mShareContent.getBitmap() != null) {
            message.setThumbImage(mShareContent.getBitmap());
        }
        message.title = mShareContent.getTitle();
        message.description = mShareContent.getContent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = scene;
        // A true result only means the request was handed to WeChat, so onSuccess, with the
        // content's resource id, comes before the user finishes there. onCancel is not called
        // anywhere in this class.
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
