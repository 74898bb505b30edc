package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A presenter that shares dynamics.
 */
public abstract class DynamicShareHelper<V extends IBaseView, P> extends AppBasePresenter<V> {

    public DynamicShareHelper(V rootView) {
        super(rootView);
    }

    /**
     * Shares the dynamic's text (the share content's title, link and picture stay) to a WeChat chat.
     */
    public static Subscription shareDynamicToWechat(DynamicDetailBean dynamicDetailBean, UmengSharePolicyImpl sharePolicy,
                                                    TSFragment fragment, OnShareCallbackListener listener) {
        return withDynamic(dynamicDetailBean, sharePolicy).subscribe(policy -> policy.shareWechat(fragment.getActivity(), listener));
    }

    /**
     * Shares the dynamic's text to WeChat Moments.
     */
    public static Subscription shareDynamicToMoment(DynamicDetailBean dynamicDetailBean, UmengSharePolicyImpl sharePolicy,
                                                    TSFragment fragment, OnShareCallbackListener listener) {
        return withDynamic(dynamicDetailBean, sharePolicy).subscribe(policy -> policy.shareMoment(fragment.getActivity(), listener));
    }

    private static Observable<UmengSharePolicyImpl> withDynamic(DynamicDetailBean dynamicDetailBean, UmengSharePolicyImpl sharePolicy) {
        return Observable.just(sharePolicy).map(policy -> {
            ShareContent content = policy.getShareContent() == null ? new ShareContent() : policy.getShareContent();
            content.setContent(dynamicDetailBean.getFeed_content());
            policy.setShareContent(content);
            return policy;
        }).observeOn(AndroidSchedulers.mainThread());
    }
}
