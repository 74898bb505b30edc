/*
 * Loads the list of the user's schools and reports it to the view. requestMySchoolListData
 * subscribes to the repository call and moves delivery to the Android main thread. A result goes
 * to the view's success callback; a failure or an exception goes to an error snackbar and then to
 * the view's failure callback.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.modules.train.school.bean.MySchoolListBean;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

@FragmentScoped
public class MySchoolContainerPresenter extends AppBasePresenter<MySchoolContainerContract.View>
        implements MySchoolContainerContract.Presenter
{
    // 数据库操作对象
    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

    @Inject
    public MySchoolContainerPresenter(MySchoolContainerContract.View rootView)
    {
        super(rootView);
    }

    @Override
    public void requestMySchoolListData()
    {
        // The subscription is handed to addSubscrebe rather than kept here; observeOn makes each
        // callback below run on the main thread, where it can touch the view.
        addSubscrebe(getUserInfoRepository()
                .getMySchoolList(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<MySchoolListBean>>()
                {
                    @Override
                    protected void onSuccess(List<MySchoolListBean> data)
                    {
                        mRootView.updateUIMySchoolSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code)
                    {
                        mRootView.showSnackErrorMessage(message);
                        mRootView.updateUIMySchoolFailed(message);
                    }

                    @Override
                    protected void onException(Throwable throwable)
                    {
                        // getMessage may return null, and in that case null is what the snackbar
                        // and the view receive.
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                        mRootView.updateUIMySchoolFailed(throwable.getMessage());
                    }
                }));
    }

    @Override
    protected boolean useEventBus()
    {
        return true;
    }
}
