/*
 * Drives an evaluation detail screen: it loads an evaluation's test papers and submits the user's
 * answers through the user-info repository, then hands each result or failure to the view on the
 * Android main thread. It also builds share content for an evaluation, opens the share panel,
 * sends the chosen platform to the matching share call, and reports share progress to the view as
 * snack messages. The presenter is its own share callback listener. mSharePolicy is created only
 * inside shareType, so shareType must run before onCustomCallBack or handleCustomeShare, which
 * both use the policy without a null check.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicShareHelper;
import com.evratix.thinksnsplus.modules.v4.bean.AnswerEvaluationDetailBean;
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerCallbackBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Dagger scopes this presenter to the fragment component, so one instance serves one injection
 * graph together with the view that graph supplies.
 */
@FragmentScoped
public class EvaluationDetailContainerPresenter extends AppBasePresenter<EvaluationDetailContainerContract.View> implements OnShareCallbackListener, EvaluationDetailContainerContract.Presenter {

    /**
     * The view handed in here is the mRootView that every callback below updates.
     */
    @Inject
    public EvaluationDetailContainerPresenter(EvaluationDetailContainerContract.View rootView) {
        super(rootView);
    }
    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

    /**
     * Returning true opts this presenter into the event bus handling in its base class.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
    /**
     * Stays null until shareType builds it from the host fragment's Activity, and is then reused
     * by later share calls.
     */
    private UmengSharePolicyImpl mSharePolicy;



    /**
     * The request goes through addSubscrebe, which hands the subscription to the base class, and
     * observeOn puts the callbacks on the main thread before they touch the view. A server failure
     * shows the server's message, but an exception shows the generic network-error string while
     * passing the raw throwable message to the failure update.
     */
    @Override
    public void getTestEvaluationPapersData(int id) {
        addSubscrebe(getUserInfoRepository().getTestEvaluationPapersData(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<AnswerEvaluationDetailBean>>() {
                    @Override
                    protected void onSuccess(List<AnswerEvaluationDetailBean> data) {
                        mRootView.updateUISuccessTestExamPapersData(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        mRootView.updateUIFailedTestExamPapersData(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.updateUIFailedTestExamPapersData(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Follows the same flow as the test-paper load. On an exception it logs the throwable and
     * shows the throwable's own message, rather than the network-error string used by the load.
     */
    @Override
    public void submitEvaluationUserAnswerApi(SubmitEvaluationAnswerBean submitEvaluationAnswerBean) {
        addSubscrebe(getUserInfoRepository().submitEvaluationUserAnswerApi(submitEvaluationAnswerBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubmitEvaluationAnswerCallbackBean>() {
                    @Override
                    protected void onSuccess(SubmitEvaluationAnswerCallbackBean data) {
                        mRootView.updateUISuccessSubmitEvaluationCallbackData(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        mRootView.updateUIFailedSubmitEvaluationCallbackData(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                        mRootView.updateUIFailedSubmitEvaluationCallbackData(throwable.getMessage());
                    }
                })
        );
    }

    @Override
    public void shareType(EvaluationListBean mEvaluationsBean, Bitmap bitmap, SHARE_MEDIA share_media) {
        // The policy needs an Activity, so it is built only when the view is a Fragment.
        // Otherwise, if no policy exists yet, the method returns and nothing is shared.
        if (mSharePolicy == null) {
            if (!(mRootView instanceof Fragment)) {
                return;
            }
            mSharePolicy = new UmengSharePolicyImpl(((Fragment) mRootView).getActivity());
        }
        // The listener is set again on every call, so callbacks always reach this presenter even
        // when the policy is reused.
        mSharePolicy.setOnShareCallbackListener(this);

        TSShareContent tsShareContent = new TSShareContent();
        tsShareContent.setUseMiniprogram(false);
        tsShareContent.setTitle(mEvaluationsBean.getName());
        tsShareContent.setContent(mEvaluationsBean.getContent());
        // With no bitmap given, the app icon is decoded and ConvertUtils draws it on a white
        // background to make the share image.
        if (bitmap!=null){
            tsShareContent.setBitmap(bitmap);
        }else {
            tsShareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE, BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.icon)));
        }
        // The evaluation id is cast to long and used both to build the H5 link from the fixed path
        // prefix and as the share resource id.
        tsShareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5PathForEvaluation( "aci-h5/dist/#/question?", (long) mEvaluationsBean.getId()));
        tsShareContent.setResourceId((long) mEvaluationsBean.getId());
        mSharePolicy.setShareContent(tsShareContent);

        List<UmengSharePolicyImpl.ShareBean> sharebean = new ArrayList<>();
        // The share panel gets an empty platform list. This step casts the view to TSFragment, a
        // narrower type than the Fragment check above, so the view must be a TSFragment.
        mSharePolicy.showShare(((TSFragment) mRootView).getActivity(), sharebean);
    }

    /**
     * Sends the platform picked on the share panel to the matching policy call, passing this
     * presenter as listener; any other platform value is ignored.
     */
    @Override
    public void onCustomCallBack(Share share) {
        switch (share) {
            case QQ:
                mSharePolicy.shareQQ(((TSFragment) mRootView).getActivity(), this);
                break;
            case QZONE:
                mSharePolicy.shareZone(((TSFragment) mRootView).getActivity(), this);
                break;
            case WEIXIN:
                mSharePolicy.shareWechat(((TSFragment) mRootView).getActivity(), this);

                break;
            case WEIXIN_CIRCLE:
                mSharePolicy.shareMoment(((TSFragment) mRootView).getActivity(), this);

                break;
            case SINA:
                mSharePolicy.shareWeibo(((TSFragment) mRootView).getActivity(), this);
                break;
            default:
                break;
        }
    }



    /**
     * For WeChat the path depends on the share content's type. Type 0 passes the dynamic to
     * DynamicShareHelper, type 1 does nothing, and any other type logs and shows a share-failed
     * warning. For Moments a null bean is logged and dropped before the helper runs. The
     * subscriptions go through addSubscrebe like the network calls.
     */
    public void handleCustomeShare(Share share, DynamicDetailBean dynamicDetailBean, OnShareCallbackListener shareCallbackListener) {
        switch (share) {
            case WEIXIN:
                switch (mSharePolicy.getShareContent().getType()) {
                    case 0:
                        addSubscrebe(DynamicShareHelper.shareDynamicToWechat(dynamicDetailBean, mSharePolicy, (TSFragment) mRootView, shareCallbackListener));
                        break;
                    case 1:
                        break;
                    default:
                        Log.e("share", "share type not supported！！！");
                        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_fail));
                }

                break;
            case WEIXIN_CIRCLE:
                if (dynamicDetailBean == null) {
                    Log.e("share", "dynamicbean not be null！！！");
                    return;
                }
                addSubscrebe(DynamicShareHelper.shareDynamicToMoment(dynamicDetailBean, mSharePolicy, (TSFragment) mRootView, shareCallbackListener));
                break;
            default:
                break;
        }

    }

    /**
     * WeChat and Moments show nothing when sharing starts. Every other platform shows the success
     * message at once.
     */
    @Override
    public void onStart(Share share) {
        if (!Share.WEIXIN.equals(share) && !Share.WEIXIN_CIRCLE.equals(share)) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
        }
    }

    /**
     * Shows the success message whatever the platform or resource id.
     */
    @Override
    public void onSuccess(Share share, Long resourceId) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    /**
     * Shows the generic share-failed string and does not display the throwable.
     */
    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    /**
     * A cancel is shown with the success-style snack, carrying the share-cancel text.
     */
    @Override
    public void onCancel(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));

    }


}
