/*
 * Loads pages of activities for a list view and reports the result or the error back to that view.
 * It picks one of four repository queries from the view's mode: search, collection, a given user's
 * activities, or category plus stored location. Each new request cancels the one still in flight.
 * Cache loads always return an empty list. When an activity-join event arrives, matching items are
 * updated in place and a flag is set, so the list refreshes the next time the fragment becomes
 * visible.
 */
package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import rx.Observable
import rx.Subscription

@FragmentScoped
class ActivitiesListPresenter
@Inject constructor(rootInfoListView: ActivitiesListContract.View) : AppBasePresenter<ActivitiesListContract.View>(rootInfoListView), ActivitiesListContract.Presenter {
    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository
    private var subscribe: Subscription? = null

    // 需要刷新
    private var mIsNeedRefrsh: Boolean = false

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancel any pending request first, so a slower earlier response cannot overwrite the
        // results of a newer refresh.
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            subscribe!!.unsubscribe()
        }
        val observable: Observable<*>
        if (mRootView.isSearch()) {// 搜索
            val currKeyword = mRootView.currenKeyWords
            // Paging uses an offset equal to the number of items already shown when loading more,
            // and 0 otherwise; for example, with 20 items listed the next page starts at 20.
            observable = mActivitiesRepository.getActivities(currKeyword, null, null,
                    if (isLoadMore) mRootView.listDatas.size else 0,
                    TSListFragment.DEFAULT_PAGE_SIZE)
        } else if (mRootView.isCollect()) {// 我的收藏
            observable = mActivitiesRepository.getActivities(null, null, null,
                    if (isLoadMore) mRootView.listDatas.size else 0,
                    TSListFragment.DEFAULT_PAGE_SIZE)
        } else if (mRootView.isLookUser()) {// 查看用户曾经参与过的活动
            val userId = mRootView.currenUserId.toInt()
            observable = mActivitiesRepository.getActivities(null, null, null,
                    if (isLoadMore) mRootView.listDatas.size else 0,
                    TSListFragment.DEFAULT_PAGE_SIZE,
                    null, null,
                    userId)
        } else {
            // A category id of -1 means no category filter. A stored location equal to the
            // nationwide string is sent as null, so no location filter is applied. This call
            // passes no page size argument.
            val categoreId = mRootView.activitiesCategoreId
            val location = SharePreferenceUtils.getString(mContext, "sp_activity_coantiner_locaiton")
            observable = mActivitiesRepository.getActivities(null, if (categoreId == -1L) null else categoreId.toInt(),
                    if (mContext.getString(R.string.nationwide) == location) null else location,
                    if (isLoadMore) mRootView.listDatas.size else 0)
        }

        subscribe = observable.subscribe(object : BaseSubscriber<Any>() {
            override fun onSuccess(data: Any?) {
                // This is an unchecked cast: the observable is untyped, so the element type is not
                // verified here.
                handleSuccess(data as List<ActivitiesBean>?)
            }

            protected fun handleSuccess(bean: List<ActivitiesBean>?) {
                mRootView.onNetResponseSuccess(bean, isLoadMore)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // Server-reported failures carry no throwable, so the view receives null.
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
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    /**
     * set fragment visible change
     *
     * @param isVisibleToUser whether the fragment is visible
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The flag is cleared before the refresh, so one event causes at most one refresh.
        if (isVisibleToUser && mIsNeedRefrsh) {
            mIsNeedRefrsh = false
            mRootView.refreshData()
        }
    }

    @Subscriber(mode = ThreadMode.POST, tag = "activity_want_join")
    fun updateActivityWantJodinStatus(activityId: Int) {
        // Every item whose id matches is updated, and its count is raised once per match; the view
        // itself is only refreshed later, through setUserVisibleHint.
        for (data in mRootView.listDatas) {
            if (data.id.toInt() == activityId) {
                data.setWantJoin(true)
                data.setWant_joins_count(data.want_joins_count + 1)
                mIsNeedRefrsh = true
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    // Returning false means nothing is stored locally for this list.
    override fun insertOrUpdateData(data: List<ActivitiesBean>, isLoadMore: Boolean): Boolean {
        return false
    }
}
