/*
 * Loads the evaluation categories and passes the result to the view. getEvaluationClassifyList
 * subscribes to the repository's observable, delivers callbacks on the main thread, and hands the
 * subscription to the base class through addSubscrebe. On success the list goes to the view. A
 * server failure and an exception both show a snackbar and call the failure callback with the
 * message.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.container;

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
public class EvaluationContainerPresenter extends AppBasePresenter<EvaluationContainerContract.View>
        implements EvaluationContainerContract.Presenter {
  /**
   * Set by the members injector after construction, so it is still null inside the constructor.
   */
  @Inject
  FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

  @Override

  protected boolean useEventBus() {
    return true;
  }

  @Inject
  public EvaluationContainerPresenter(EvaluationContainerContract.View rootView) {
    super(rootView);
  }

  @Override
  public void getEvaluationClassifyList() {
    // observeOn moves the callbacks to the UI thread, where the view can be updated.
    Subscription getEvaluationClassifyList = getUserInfoRepository().getEvaluationClassifyList().observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<ClassifyBean>>() {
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
        LogUtils.e(throwable, throwable.getMessage());
        mRootView.showSnackErrorMessage(throwable.getMessage());
        mRootView.updateUIFailedExamClassifyList(throwable.getMessage());
      }
    });

    addSubscrebe(getEvaluationClassifyList);

  }
}
