/*
 * Sends a user's exam answers to the user-info repository and routes the outcome back to the
 * fragment's view. submitUserAnswer observes the result on the main thread and registers the
 * subscription through addSubscrebe. Success goes to updateUISuccessSubmitUserAnswer. Both server
 * failures and thrown exceptions show a snackbar message and then call
 * updateUIFailedSubmitUserAnswer.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

@FragmentScoped
public class ExamDetailContentPresenter extends AppBasePresenter<ExamDetailContentContract.View>
        implements ExamDetailContentContract.Presenter {
    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

    @Inject
    public ExamDetailContentPresenter(ExamDetailContentContract.View rootView) {
        super(rootView);
    }

    /**
     * Returning true tells the base presenter that this presenter uses the event bus.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    public void submitUserAnswer(SubmitAnswerBean submitAnswerBean) {
        // observeOn puts all three callbacks on the Android main thread, which matters because
        // each one touches mRootView. The subscription is handed to addSubscrebe rather than kept
        // in a local field.
        addSubscrebe(getUserInfoRepository().submitUserAnswer(submitAnswerBean)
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
                        // getMessage may be null. That same value is logged and passed to the view
                        // both as snackbar text and as the failure reason.
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                        mRootView.updateUIFailedSubmitUserAnswer(throwable.getMessage());
                    }
                }));
    }

}
