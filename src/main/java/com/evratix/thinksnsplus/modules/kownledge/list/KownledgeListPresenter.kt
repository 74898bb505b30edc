/*
 * Loads pages of knowledge items from the repository using the filters the view exposes, and
 * reports results or errors back to the view along with the load-more flag. Only one network
 * request is kept alive at a time; a new call cancels the previous one. Cache and local storage
 * are not used: cached data is reported as null, and nothing is written.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import android.text.TextUtils
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import rx.Subscription

@FragmentScoped
class KownledgeListPresenter @Inject constructor(rootView: KownledgeListContract.View) : AppBasePresenter<KownledgeListContract.View>(rootView), KownledgeListContract.Presenter {
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository
    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl

    private var subscribe: Subscription? = null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling the earlier request keeps a slow response for an older filter from arriving
        // after the newer one.
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            subscribe!!.unsubscribe()
        }
        // On load more the offset is the current list size, otherwise null to start from the top,
        // with 20 items per page. A keyword sorts by update time only, a category sorts by
        // category pin then update time, and otherwise items sort by global pin then update time.
        subscribe = kownledgeRepository.getKownledgeList(mRootView.userId, mRootView.currenCategoryId, mRootView.status, mRootView.keyWords, mRootView.collect, if (isLoadMore) mRootView.listDatas.size else null,
                20, if (!TextUtils.isEmpty(mRootView.keyWords))
            "updated_at desc"
        else if (mRootView.currenCategoryId != null) "category_topped_at desc, updated_at desc" else "topped_at desc, updated_at desc",1)
            .subscribe(object : BaseSubscriber<List<KownledgeBean>>() {

                override fun onSuccess(data: List<KownledgeBean>) {
                    onDataReceived(data)
                }

                private fun onDataReceived(data: List<KownledgeBean>) {
                    mRootView.onNetResponseSuccess(data, isLoadMore)
                    // The keyword goes into search history only after a successful response.
                    if (!TextUtils.isEmpty(mRootView.keyWords)) {
                        mSearchHistoryBeanGreenDao.saveHistoryByMode(mRootView.keyWords, SearchModel.HISTORY_MODE_KOWNLEDGE.value)
                    }
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    // A failure carries no throwable, so the view gets null and must handle that.
                    mRootView.onResponseError(null, isLoadMore)
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    mRootView.onResponseError(throwable, isLoadMore)
                }
            })
        addSubscrebe(subscribe)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<KownledgeBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
