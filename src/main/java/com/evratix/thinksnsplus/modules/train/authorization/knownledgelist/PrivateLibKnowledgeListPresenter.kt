/*
 * Loads the organization's private-library knowledge list from KownledgeRepository and reports it
 * to the view, with no local cache. requestNetData cancels any request still running before
 * starting a new one. It keeps at most one live subscription in subscribe and also registers it
 * through addSubscrebe. The success path and both error paths pass isLoadMore through unchanged.
 */
package com.evratix.thinksnsplus.modules.train.authorization.knownledgelist

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import rx.Subscription
import javax.inject.Inject

@FragmentScoped
class PrivateLibKnowledgeListPresenter @Inject constructor(rootView: PrivateLibKnowledgeListContract.View) : AppBasePresenter<PrivateLibKnowledgeListContract.View>(rootView), PrivateLibKnowledgeListContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository
    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl

    private var subscribe: Subscription? = null

    /**
     * maxId is ignored, so every call fetches the whole list again.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        // Cancelling first stops a slower earlier response from overwriting newer results.
        if (subscribe != null) {
            if (!subscribe!!.isUnsubscribed) {
                subscribe!!.unsubscribe()
            }
        }

        this.subscribe = kownledgeRepository.getOrganPrivateLibKnowledgeList()
                .subscribe(object : BaseSubscriber<List<KownledgeBean>>() {
                    override fun onSuccess(data: List<KownledgeBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // Server failures carry no throwable, so the view receives null.
                    override fun onFailure(s: String?, i: Int) {
                        super.onFailure(s, i)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })

        addSubscrebe(subscribe)
    }

    /**
     * No cache exists, so the view always gets null here.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Nothing is stored, so this always reports false.
     */
    override fun insertOrUpdateData(data: List<KownledgeBean>, isLoadMore: Boolean): Boolean {
        return false

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
