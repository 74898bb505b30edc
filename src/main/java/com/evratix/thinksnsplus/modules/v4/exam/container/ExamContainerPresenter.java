/*
 * Loads the exam category list for the container fragment and routes the result back to its view.
 * getExamClassifyList subscribes to the repository call and receives results on the Android main
 * thread. A successful result sends the list to the success callback. A failure or exception sends
 * its message both to the snackbar and to the failure callback. The Subscription is registered
 * with the base presenter through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.v4.exam.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@FragmentScoped
public class ExamContainerPresenter extends AppBasePresenter<ExamContainerContract.View>
        implements ExamContainerContract.Presenter {
    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;


    @Inject
    public ExamContainerPresenter(ExamContainerContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    public void getExamClassifyList() {
        Subscription subscribe = getUserInfoRepository().getExamClassifyList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<ClassifyBean>>() {
                    @Override
                    protected void onSuccess(List<ClassifyBean> data) {
                        mRootView.updateUISuccessExamClassifyList(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        mRootView.updateUIFailedExamClassifyList(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Unlike onFailure, this path also logs the throwable before the view is
                        // told.
                        LogUtils.e(throwable,throwable.getMessage());
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                        mRootView.updateUIFailedExamClassifyList(throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }
}
