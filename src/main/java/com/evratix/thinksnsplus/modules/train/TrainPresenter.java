/*
 * Fetches whether the current user is a contract-signed student, stores the result app-wide in
 * AppApplication and pushes the status to the training view. The request runs through the user
 * info repository reached from the inherited dynamic repository. Each of the three callbacks
 * updates both the stored bean and the view.
 */
package com.evratix.thinksnsplus.modules.train;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.CheckSignedBean;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import javax.inject.Inject;

@FragmentScoped
class TrainPresenter extends AppBasePresenter<TrainContract.View> implements TrainContract.Presenter {
    private BackgroundTaskHandler mBackgroundTaskHandler;

    @Inject
    MessageRepository mBaseMessageRepository;

    @Inject
    public TrainPresenter(TrainContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void checkUserIsSign() {
        addSubscrebe(mBaseDynamicRepository.getUserInfoRepository()
                .checkUserIsSigned()
                .subscribe(new BaseSubscriber<CheckSignedBean>() {
                    @Override
                    protected void onSuccess(CheckSignedBean data) {
                        // The bean is stored before the view update, so code that reads
                        // AppApplication during that update sees the new value.
                        AppApplication.setCheckSignedBean(data);
                        mRootView.updateUISignedStudent(data.getIs_sign_contract_student());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The failure and exception paths both clear the stored bean and send 0 to
                        // the view, so a failed request still updates the view and keeps no stale
                        // bean.
                        super.onFailure(message, code);
                        AppApplication.setCheckSignedBean((CheckSignedBean) null);
                        mRootView.updateUISignedStudent(0);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        AppApplication.setCheckSignedBean((CheckSignedBean) null);
                        mRootView.updateUISignedStudent(0);

                    }
                }));

    }
}
