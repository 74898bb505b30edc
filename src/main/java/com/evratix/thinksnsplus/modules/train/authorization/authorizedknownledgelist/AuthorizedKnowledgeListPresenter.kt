/*
 * Loads the list of knowledge items authorized for an applicant from the knowledge repository, and
 * lets the user revoke one of those authorizations. A list load first cancels any earlier list
 * request that is still running, so only the newest response reaches the view. A revoke goes
 * through the user info repository and is not cancelled that way. Each path ends in view
 * callbacks, and a successful revoke asks the view to refresh the list.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.CancelAuthorizedBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import rx.Subscription
import javax.inject.Inject

@FragmentScoped
class AuthorizedKnowledgeListPresenter @Inject constructor(rootView: AuthorizedKnowledgeListContract.View) : AppBasePresenter<AuthorizedKnowledgeListContract.View>(rootView),
        AuthorizedKnowledgeListContract.Presenter {
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository
    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl
    /**
     * Holds the latest list request, so the next call to requestNetData can cancel it before it
     * starts a new one.
     */
    private var subscribe: Subscription? = null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean, applicantId: Long) {
        if (subscribe != null) {
            if (!subscribe!!.isUnsubscribed) {
                subscribe!!.unsubscribe()
            }
        }
        // An applicantId of -1 means no applicant filter, so null is sent in its place; for
        // example, -1 becomes null and 42 stays 42. The agent flag is read from the view at the
        // moment of the call.
        subscribe = kownledgeRepository.getPrivateLibAuthorizedKnowledgeList(if (applicantId == -1L) null else applicantId, mRootView.getIsAgent()).subscribe(object : BaseSubscriber<List<KownledgeBean>>() {
            override fun onSuccess(data: List<KownledgeBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onFailure(s: String?, i: Int) {
                super.onFailure(s, i)
                // A server failure passes a null error, while an exception forwards its Throwable;
                // in both cases the isLoadMore flag is kept.
                mRootView.onResponseError(null, isLoadMore)

            }

            override fun onException(e: Throwable?) {
                super.onException(e)
                mRootView.onResponseError(e, isLoadMore)
            }
        })
        addSubscrebe(subscribe)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean, applicantId: Long) {
        // There is no local cache, so the view always gets null cache data, whichever overload is
        // called.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

    }

    override fun insertOrUpdateData(data: List<KownledgeBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    /**
     * Copies the three arguments into a CancelAuthorizedBean, which becomes the body of the revoke
     * request.
     */
    override fun requestCancelAuthorized(type: Int, entity_id: Long, applicant_id: Long) {
        var bean = CancelAuthorizedBean()
        bean.type = type
        bean.entity_id = entity_id
        bean.applicant_id = applicant_id
        addSubscrebe(userInfoRepository.cancelGoodsOrKnowledgeAuthorized(bean)
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onSuccess(o: Any?) {
                        mRootView.showSnackSuccessMessage(o.toString())
                        // After a successful revoke, the view refreshes the list so that it
                        // reflects the change.
                        mRootView.updateUIRefreshList()
                    }

                    override fun onFailure(message: String, code: Int) {
                        // A failure is reported to the view as a non-load-more error, and its
                        // message is shown as well.
                        mRootView.onResponseError(Throwable(message), false)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        // Exceptions are also logged before the view is told, unlike server
                        // failures.
                        LogUtils.e(throwable, throwable.message)
                        mRootView.onResponseError(throwable, false)
                        mRootView.showSnackErrorMessage(throwable.message)
                    }
                }))
    }

}
