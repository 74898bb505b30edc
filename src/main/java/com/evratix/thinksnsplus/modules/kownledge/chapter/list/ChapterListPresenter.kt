/*
 * Loads the chapters of one knowledge item, page by page, for the list view and passes the results
 * or errors back to it. Each network request first cancels any earlier request still running. It
 * then reads the id and the published filter from the view and registers the new subscription with
 * the base presenter. No chapters are cached, so the cache path always reports null.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import rx.Subscription
import javax.inject.Inject

@FragmentScoped
class ChapterListPresenter @Inject constructor(rootView: ChapterListContract.View) : AppBasePresenter<ChapterListContract.View>(rootView), ChapterListContract.Presenter {
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    private var subscription: Subscription? = null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling first means a slow earlier page cannot arrive after a newer request has
        // started and be handed to the view.
        subscription?.run { if (!isUnsubscribed) unsubscribe() }
        val id = mRootView.getKownledgeId()
        val status = mRootView.setQueryChapterStatus()
        // load more continues from the number of chapters already listed
        val offset = if (isLoadMore)
            mRootView.getListDatas().size
        else
            null
        // The page size is fixed at 20. For example, with 40 chapters shown, load more asks for
        // offset 40 and limit 20, while a refresh sends a null offset.
        subscription = kownledgeRepository.getChapters(kownledge_id = id,
                published = status,
                offset = offset, limit = 20)
                .subscribe(object : BaseSubscriber<List<ChapterBean>>() {
                    override fun onSuccess(data: List<ChapterBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // A failure response carries no throwable, so the view receives null along
                        // with the load-more flag.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        // The subscription is also handed to addSubscrebe, on top of being kept in the field that
        // the next call cancels.
        addSubscrebe(subscription)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No local copy of chapters exists, so the cache step answers with null at once.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<ChapterBean>, isLoadMore: Boolean): Boolean {
        // Returning false reports that nothing was stored.
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
