/*
 * Fetches purchased knowledge orders from the repository for the fragment, starting after the rows
 * already shown, and reports results or errors back through the view. Nothing is cached or stored
 * locally, so a cache request returns null at once.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import rx.Subscription

@FragmentScoped
class KownledgeBuyedPresenter
@Inject
constructor(rootView: KownledgeBuyedContract.View) : AppBasePresenter<KownledgeBuyedContract.View>(rootView), KownledgeBuyedContract.Presenter {
    @Inject
    lateinit var kownledgeRepository:KownledgeRepository
    private var subscribe:Subscription ?= null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancels any request still running, so an earlier and slower response cannot arrive after
        // a newer one.
        subscribe?.let {
            if(!it.isUnsubscribed){
                it.unsubscribe()
            }
        }
        // With 20 orders loaded, a load-more asks from offset 20; a refresh sends null to start
        // from the beginning.
        val start =  if(isLoadMore) mRootView.listDatas.size.toLong() else null
        subscribe = kownledgeRepository.getMyKownOrderList("user",null,null,null,null,
                null,"1,2",null,null,null,
                null,start,null,mRootView.getWithExtras(),null,null)
                .subscribe(object :BaseSubscriber<List<KownledgeOrderBean>>(){
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // Failures carry no throwable, so null is passed on together with the
                        // load-more flag.
                        mRootView.onResponseError(null,isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable,isLoadMore)
                    }

                    override fun onSuccess(data: List<KownledgeOrderBean>) {
                        mRootView.onNetResponseSuccess(data,isLoadMore)
                    }
                })

        // The subscription is registered with the base presenter as well as kept in the field.
        addSubscrebe(subscribe)
    }

    override fun insertOrUpdateData(data: List<KownledgeOrderBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null,isLoadMore)
    }
}
