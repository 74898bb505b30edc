/*
 * Loads exam records into the list view. requestNetData subscribes to the repository's exam record
 * stream and sends each result back to the view. requestCacheData answers with an empty list.
 * Every callback carries the isLoadMore flag it was given, so the view can tell a refresh from a
 * page append.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record

import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.ExamRecordListBean
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

class ExamRecordListPresenter @Inject constructor(rootView: ExamRecordListContract.View) : AppBasePresenter<ExamRecordListContract.View>(rootView), ExamRecordListContract.Presenter {


    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Success passes the possibly null list straight to the view. Both failure kinds end in
        // onResponseError, and a server failure becomes a Throwable built from its message alone,
        // so its code is dropped.
        val subscriber = object : BaseSubscriber<List<ExamRecordListBean>>() {
            override fun onSuccess(data: List<ExamRecordListBean>?) {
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
        // Results are observed on the Android main thread because every callback updates the view.
        // The subscription is then handed to addSubscrebe on the base presenter.
        val disposable = userInfoRepository.getExamRecordList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        addSubscrebe(disposable)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No local store is read, so the cache path always reports an empty list.
        val data = ArrayList<ExamRecordListBean>()
        mRootView.onCacheResponseSuccess(data, isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<ExamRecordListBean>, isLoadMore: Boolean): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
