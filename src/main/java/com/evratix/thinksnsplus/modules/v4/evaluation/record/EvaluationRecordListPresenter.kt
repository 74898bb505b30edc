/*
 * Loads evaluation records from the user info repository and forwards the results or errors to the
 * view through the base list callbacks. requestNetData observes on the main thread and passes the
 * subscription to addSubscrebe. The cache path returns an empty list, and insertOrUpdateData
 * stores nothing.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record

import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import com.evratix.thinksnsplus.modules.v4.bean.evaluation_record.EvaluationRecordListBean
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class EvaluationRecordListPresenter @Inject constructor(rootView: EvaluationRecordListContract.View) : AppBasePresenter<EvaluationRecordListContract.View>(rootView), EvaluationRecordListContract.Presenter {

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val userInfoRepository: UserInfoRepository = getUserInfoRepository()
        val obUserInfo: Observable<List<EvaluationRecordListBean>> = userInfoRepository.getEvaluationRecordList()
        // Results are observed on the Android main thread because every callback touches the view.
        addSubscrebe(obUserInfo.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<List<EvaluationRecordListBean>>() {
            override fun onSuccess(list: List<EvaluationRecordListBean>?) {
                mRootView.onNetResponseSuccess(list, isLoadMore)
            }

            // Server failures are wrapped in a Throwable so the view handles them through the same
            // error path as exceptions.
            override fun onFailure(message: String, code: Int) {
                mRootView.onResponseError(Throwable(message), isLoadMore)
            }

            override fun onException(throwable: Throwable) {
                LogUtils.e(throwable, throwable.message)
                mRootView.onResponseError(throwable, isLoadMore)
            }
        }))
    }


    /**
     * Reports an empty cache result and keeps the caller's isLoadMore flag.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList<EvaluationRecordListBean>(), isLoadMore)
    }

    /**
     * Nothing is persisted here, and the method always returns true.
     */
    override fun insertOrUpdateData(data: MutableList<EvaluationRecordListBean>, isLoadMore: Boolean): Boolean {
        return true
    }

}
