/*
 * Presenter for the container screen, with one instance for each fragment scope. requestEmployee
 * loads an organization's employee data through the user-info repository, switches to the main
 * thread, and pushes a CompanyBean to the view, or null on any failure. uploadUserCover sends a
 * local image through the upload repository. On success it tells the view, sets the user's cover
 * to that file path, and writes the bean to the local store. Both calls register their
 * subscription with addSubscrebe, so the base presenter holds them.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import com.evratix.baseproject.base.Avatar;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.modules.personal_center.container.bean.CompanyBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@FragmentScoped
public class PersonalCenterContainerPresenter extends AppBasePresenter<PersonalCenterContainerContract.View> implements PersonalCenterContainerContract.Presenter{
  @Inject
  BaseCircleRepository mBaseCircleRepository;

  private List<CircleListBean> mCircleListBeans;

  @Inject
  UpLoadRepository mUpLoadRepository;

  private Subscription subscribe;

  @Inject
  public PersonalCenterContainerPresenter(PersonalCenterContainerContract.View rootView) {
    super(rootView);
  }


  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Override
  public void requestEmployee(long id) {
    // observeOn ensures the view callbacks below run on the Android main thread.
    Subscription subscribe = getUserInfoRepository().getOrganEmployeeList(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<CompanyBean>(){
              @Override
              protected void onSuccess(CompanyBean data) {
                mRootView.updateUIOrganCenter(data);
              }
              @Override
              protected void onFailure(String message, int code) {
                // Failure and exception both send null, so the view shows the same state for a
                // server error as for a thrown error.
                mRootView.updateUIOrganCenter(null);
              }
              @Override
              protected void onException(Throwable throwable) {
                LogUtils.e(throwable,throwable.getMessage());
                mRootView.updateUIOrganCenter(null);
              }
            });
    addSubscrebe(subscribe);
  }

  @Override
  public void uploadUserCover(String filePath, UserInfoBean userInfoBean) {
    // No observeOn is applied here, so these callbacks, including the view calls, run on whatever
    // thread the upload observable delivers on.
    Subscription subscribe = mUpLoadRepository.uploadUserBg(filePath)
            .subscribe(new BaseSubscriber<UploadTaskResult>() {
              @Override
              protected void onSuccess(UploadTaskResult data) {
                // The view is told of success before the bean is changed and saved, so it sees the
                // new state before the local cover is updated.
                mRootView.setUpLoadCoverState(true);
                // The cover is set from the local file path that was uploaded, not from any value
                // returned in the UploadTaskResult.
                userInfoBean.setCover(new Avatar(filePath));
                // insertOrReplace overwrites any stored row with the same primary key, so the
                // saved user keeps the new cover.
                getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
              }

              @Override
              protected void onFailure(String message, int code) {
                mRootView.setUpLoadCoverState(false);
              }

              @Override
              protected void onException(Throwable throwable) {
                // Errors are logged with a fixed tag, and the view gets the same false as in
                // onFailure.
                mRootView.setUpLoadCoverState(false);
                LogUtils.e(throwable, "result");
              }
            });
    addSubscrebe(subscribe);
  }
}
