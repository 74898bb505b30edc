/*
 * Sends a user's answer through the repository and reports the result to the view.
 * submitUserAnswer subscribes to the repository call and moves the callbacks to the main thread. A
 * success passes the callback bean to the view. A failure or exception shows the message in a
 * snackbar and then calls the view's failure method with that message.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.content;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The scope matches the component's, where DoubleCheck keeps one presenter for each component.
 */
@FragmentScoped
public class EvaluationDetailContentPresenter extends AppBasePresenter<EvaluationDetailContentContract.View> implements EvaluationDetailContentContract.Presenter {
    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

    @Inject
    public EvaluationDetailContentPresenter(EvaluationDetailContentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void submitUserAnswer(SubmitAnswerBean submitAnswerBean) {
        // observeOn moves the callbacks to the main thread so they can touch views. The
        // subscription is handed to the base class through addSubscrebe.
        addSubscrebe(getUserInfoRepository().submitUserAnswer(submitAnswerBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubmitAnswerCallbackBean>() {
                    @Override
                    protected void onSuccess(SubmitAnswerCallbackBean data) {
                        mRootView.updateUISuccessSubmitUserAnswer(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The server's error code is not used; only its message reaches the view.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.updateUIFailedSubmitUserAnswer(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Logs the throwable, then tells the view the same way as onFailure, using
                        // the throwable's message.
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                        mRootView.updateUIFailedSubmitUserAnswer(throwable.getMessage());

                    }
                }));
    }

    /**
     * The base class reads this flag; it is true for this presenter.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
