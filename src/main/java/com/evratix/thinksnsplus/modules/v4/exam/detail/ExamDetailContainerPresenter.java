/*
 * Loads an exam's paper data and submits a user's answers through the user-info repository,
 * passing each result to the bound view on the Android main thread. Failures and exceptions both
 * show a snackbar and then call the view's matching failure method. The presenter also builds
 * share content for an exam and opens a share panel through a UmengSharePolicyImpl that it creates
 * on first use. It registers itself as that policy's listener, so the chosen platform arrives in
 * onCustomCallBack and the share outcome arrives in onSuccess, onError or onCancel. If the view is
 * not a Fragment and no policy exists yet, sharing returns without doing anything.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.Fragment;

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
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.TestExamPapersBean;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@FragmentScoped
public class ExamDetailContainerPresenter extends AppBasePresenter<ExamDetailContainerContract.View>
        implements OnShareCallbackListener, ExamDetailContainerContract.Presenter {

    /**
     * Null until the first share call creates it from the hosting fragment's activity; it is
     * reused after that. Share callbacks only arrive once share has registered this presenter as
     * the policy's listener, so onCustomCallBack always finds it set.
     */
    private UmengSharePolicyImpl mSharePolicy;
    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;


    @Inject
    public ExamDetailContainerPresenter(ExamDetailContainerContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getTestExamPapersData(int testExamId) {
        // observeOn moves every callback to the main thread so the view can update its widgets.
        // onFailure receives a message and a code, and onException receives a throwable; both end
        // in updateUIFailedTestExamPapersData.
        Subscription subscription = getUserInfoRepository().getTestExamPapersData(testExamId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TestExamPapersBean>() {
                    @Override
                    protected void onSuccess(TestExamPapersBean data) {
                        mRootView.updateUISuccessTestExamPapersData(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        mRootView.updateUIFailedTestExamPapersData(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                        mRootView.updateUIFailedTestExamPapersData(throwable.getMessage());
                    }
                });

        // Registers the subscription through the base presenter's addSubscrebe rather than leaving
        // it loose.
        addSubscrebe(subscription);
    }

    @Override
    public void submitUserAnswer(SubmitAnswerBean submitAnswerBean) {
        // Same flow as getTestExamPapersData: the repository request is observed on the main
        // thread, and failures reach the view through both a snackbar and
        // updateUIFailedSubmitUserAnswer.
        Subscription subscription = getUserInfoRepository().submitUserAnswer(submitAnswerBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubmitAnswerCallbackBean>() {
                    @Override
                    protected void onSuccess(SubmitAnswerCallbackBean data) {
                        mRootView.updateUISuccessSubmitUserAnswer(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        mRootView.updateUIFailedSubmitUserAnswer(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                        mRootView.updateUIFailedSubmitUserAnswer(throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void share(ExamListBean examListBean, Bitmap imageBitmap) {

        // The policy needs an activity, so it is built lazily from the fragment's activity the
        // first time share runs.
        if (mSharePolicy == null) {
            if (mRootView instanceof Fragment) {
                mSharePolicy = new UmengSharePolicyImpl(((Fragment) mRootView).getActivity());
            } else {
                // A view that is not a Fragment offers no activity to build the policy from, so
                // the share request is dropped.
                return;
            }
        }
        // Set again on each call so that platform choices and share results come back to this
        // presenter.
        mSharePolicy.setOnShareCallbackListener(this);
        TSShareContent tsShareContent = new TSShareContent();
        tsShareContent.setUseMiniprogram(false);
        tsShareContent.setTitle(examListBean.getName());
        tsShareContent.setContent(examListBean.getContent());
        // A supplied bitmap is used as is; otherwise the app icon is drawn onto a white background
        // with drawBg4Bitmap.
        if (imageBitmap != null) {
            tsShareContent.setBitmap(imageBitmap);
        } else {
            tsShareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon)));
        }
        // The link combines the evaluation H5 path with the exam id widened to long, and the same
        // id becomes the resource id.
        tsShareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5PathForEvaluation("aci-h5/dist/#/question?", (long) examListBean.getId()));
        tsShareContent.setResourceId((long) examListBean.getId());
        mSharePolicy.setShareContent(tsShareContent);
        // An empty list is passed to showShare, so UmengSharePolicyImpl decides which platforms
        // the panel offers.
        ArrayList<UmengSharePolicyImpl.ShareBean> shareBeens = new ArrayList<>();
        mSharePolicy.showShare(((TSFragment) mRootView).getActivity(), shareBeens);
    }

    @Override
    public void onCustomCallBack(Share share) {
        // Maps the chosen platform to the matching share call and passes this presenter as the
        // listener; any other value does nothing.
        switch (share) {
            case WEIXIN:
                mSharePolicy.shareWechat(((TSFragment) mRootView).getActivity(), this);
                break;
            case WEIXIN_CIRCLE:
                mSharePolicy.shareMoment(((TSFragment) mRootView).getActivity(), this);
                break;
            case QZONE:
                mSharePolicy.shareZone(((TSFragment) mRootView).getActivity(), this);
                break;
            case QQ:
                mSharePolicy.shareQQ(((TSFragment) mRootView).getActivity(), this);
                break;
            case SINA:
                mSharePolicy.shareWeibo(((TSFragment) mRootView).getActivity(), this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Share share, Long targetId) {
        // targetId is not read, so every successful platform shows the same message.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable error) {
        // 分享错误回调
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        // 分享取消回调
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }

    @Override
    public void onStart(Share share) {
        // 分享开始回调
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
