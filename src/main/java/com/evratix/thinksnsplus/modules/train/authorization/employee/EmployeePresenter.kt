/*
 * Loads one company's employees into the list view and follows or unfollows the user of a listed
 * employee. The network load observes on the main thread and reports to the view's success or
 * error callbacks. Cache requests always answer with an empty list. Every subscription is
 * registered through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee

import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.modules.personal_center.container.bean.CompanyBean
import com.evratix.thinksnsplus.modules.personal_center.container.bean.Employees
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

class EmployeePresenter @Inject constructor(rootView: EmployeeContract.View) :
        AppBasePresenter<EmployeeContract.View>(rootView), EmployeeContract.Presenter {
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The whole list is fetched by company id on every call. maxId is ignored, and isLoadMore
        // is only handed back to the view.
        addSubscrebe(userInfoRepository.getOrganEmployeeList(mRootView.getCompanyId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<CompanyBean?>() {
                    override fun onSuccess(data: CompanyBean?) {
                        // A null CompanyBean passes null to the view rather than an empty list.
                        mRootView.onNetResponseSuccess(data?.employees, isLoadMore)
                    }
                    override fun onFailure(message: String, code: Int) {
                        // A server failure becomes a Throwable holding only the message, so the
                        // code is dropped.
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }
                    override fun onException(throwable: Throwable) {
                        LogUtils.e(throwable, throwable.message)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No cache exists, so the view always gets an empty list first.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun handleFollowUser(position: Int) {
        // position indexes the view's current list, so that row must still exist when this runs.
        // The view only hears of success, and errors are only logged.
        addSubscrebe(mBaseDynamicRepository.userInfoRepository.handleUserFollow(mRootView.listDatas[position].user)
                .subscribe(object : Action1<UserInfoBean> {
                    override fun call(userInfoBean: UserInfoBean) {
                        mRootView.upDateFollowFansState(position)
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        LogUtils.e(throwable, throwable.message)
                    }
                }))
    }

    override fun insertOrUpdateData(data: MutableList<Employees>, isLoadMore: Boolean): Boolean {
        // Nothing is stored here, and the result is always true.
        return true
    }

}
