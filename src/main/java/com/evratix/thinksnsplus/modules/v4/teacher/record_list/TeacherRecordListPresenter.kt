/*
 * Loads a teacher's evaluation records into the list view. requestNetData asks the repository for
 * answer records matching the view's current title id and sends each result back to the view.
 * requestCacheData answers with an empty list. Every callback carries the isLoadMore flag it was
 * called with.
 */
package com.evratix.thinksnsplus.modules.v4.teacher.record_list

import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.modules.v4.bean.evaluation_record.EvaluationRecordListBean
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

class TeacherRecordListPresenter @Inject constructor(rootView: TeacherRecordListContract.View) : AppBasePresenter<TeacherRecordListContract.View>(rootView), TeacherRecordListContract.Presenter {
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Success forwards the possibly null list unchanged. Server failures and exceptions both
        // reach onResponseError. A server failure is wrapped as a Throwable from its message only,
        // losing its code.
        val subscriber = object : BaseSubscriber<List<EvaluationRecordListBean>>() {
            override fun onSuccess(data: List<EvaluationRecordListBean>?) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onFailure(message: String, code: Int) {
                mRootView.onResponseError(Throwable(message), isLoadMore)
            }


            override fun onException(throwable: Throwable) {
                LogUtils.e(throwable, throwable.message)
                mRootView.onResponseError(throwable, isLoadMore)
            }

        }
        // The title id is read from the view at request time, so a change in the view's title is
        // picked up by the next refresh or page load. Results are observed on the main thread
        // because the callbacks touch the view.
        val disposable = userInfoRepository.getUserAnswerRecordByTeacher(mRootView.getTitleId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        addSubscrebe(disposable)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No local store is read, so the cache path always delivers an empty list.
        val data = ArrayList<EvaluationRecordListBean>()
        mRootView.onCacheResponseSuccess(data, isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<EvaluationRecordListBean>, isLoadMore: Boolean): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
