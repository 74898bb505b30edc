/*
 * Loads express companies into a searchable paged list. With an empty search box it requests hot
 * companies and also hands them to the view's hot list; otherwise it searches by keyword. Each new
 * request cancels the previous one, so a slower older search cannot overwrite newer results. No
 * cache is read and nothing is stored locally.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.text.TextUtils
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@FragmentScoped
class CompanyListPresenter @Inject constructor(rootView: CompanyListContract.View) :
    AppBasePresenter<CompanyListContract.View>(rootView), CompanyListContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    private var searchSub: Subscription? = null

    /**
     * Offset stays 0 for hot lists or when maxId is 0; with keyword "sf", maxId null and 20 rows
     * shown, offset becomes 20.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        searchSub?.apply {
            if (!isUnsubscribed) {
                unsubscribe()
            }
        }
        var offset: Long = 0
        if ((maxId == null || maxId != 0L) && (!TextUtils.isEmpty(mRootView.getSearchKeyWords()))) {
            offset = mRootView.getListDatas().size.toLong()
        }

        // 搜索框数据为空时说明是获取热门公司
        val hotFlag = if (TextUtils.isEmpty(mRootView.getSearchKeyWords())) 1 else null
        // Results come sorted by usages_count descending, one page of
        // TSListFragment.DEFAULT_PAGE_SIZE at a time.
        searchSub = mShopRepository.getExpressCompanies(hotFlag, mRootView.getSearchKeyWords(),
            offset, TSListFragment.DEFAULT_PAGE_SIZE, "usages_count desc", null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<List<ExpressCompany>>() {
                override fun onSuccess(data: List<ExpressCompany>) {
                    handleCompanyList(data)

                }

                private fun handleCompanyList(data: List<ExpressCompany>) {
                    // hotFlag was captured when the request was made, so the hot list is only
                    // replaced by keyword-free results.
                    if (hotFlag != null) {
                        mRootView.setHotCompanyList(data)
                    }
                    mRootView.onNetResponseSuccess(data, isLoadMore)
                }

                // Server failures show the message and report a null throwable; exceptions below
                // report the throwable with no message.
                override fun onFailure(message: String, code: Int) {
                    mRootView.showMessage(message)
                    mRootView.onResponseError(null, isLoadMore)
                }

                override fun onException(throwable: Throwable) {
                    mRootView.onResponseError(throwable, isLoadMore)
                }
            })
        // Registering the subscription lets presenter teardown cancel it as well.
        addSubscrebe(searchSub)
    }


    /**
     * With no cache, null is reported at once so the list goes on to the network request.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returning false means nothing is saved locally.
     */
    override fun insertOrUpdateData(data: MutableList<ExpressCompany>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

}
