/*
 * Loads a paged shop goods list and lets the user share a single goods item. requestNetData builds
 * a repository query from the view's current category id, keywords and collect filter. It cancels
 * any earlier list request, reports the result to the view, and saves non-empty keywords to goods
 * search history. getGoodsCategories shows cached categories sorted at once and refreshes the
 * cache from the network, or waits for the network when the cache is empty. shareGoods builds
 * share content and creates a share policy from the view's Fragment activity on first use; this
 * presenter receives the share callbacks, which report status, queue a background PUT request and
 * bump the shared item's share count in the view's list.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.graphics.Bitmap
import android.support.v4.app.Fragment
import android.text.TextUtils
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import rx.Observable
import rx.Subscription

@FragmentScoped
class GoodsListPresenter @Inject constructor(rootView: GoodsListContract.View) : AppBasePresenter<GoodsListContract.View>(rootView), GoodsListContract.Presenter, OnShareCallbackListener  {
    /**
     * Holds the latest list request so a newer request can cancel it; otherwise a slow older
     * response could replace the results of a newer query.
     */
    private var subscription: Subscription? = null

    // Sorts categories by their sort value, highest first
    private object GoodsCategoryComparator : Comparator<GoodsCategoriesBean> {
        override fun compare(o1: GoodsCategoriesBean, o2: GoodsCategoriesBean): Int {
            // For example, compare(sort 5, sort 3) returns 3 - 5 = -2, so the item with sort 5
            // comes first.
            return o2.sort-o1.sort
        }
    }

    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl
    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDao

    /**
     * Created on the first share that has an image and reused afterwards; it stays null while the
     * view is not a Fragment.
     */
    private var sharePolicy: UmengSharePolicyImpl?=null

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No local goods cache is read; the view always gets a null cache result.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling first means only the most recent query can deliver data to the view.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
        // Null or 0 means all goods; -1 and -2 add fixed specialtype, status and type filters; any
        // other id filters by that category.
        val ob: Observable<List<GoodsBean>> = when (mRootView.currenCategoryId) {
            null, 0L -> {
                // On load-more the offset is the current list size, so with 40 items loaded the
                // next page of 20 starts at offset 40; a refresh sends no offset. Without
                // keywords, topped goods come first, then the most recently updated.
                mShopRepository.getGoodsList(
                        userId = mRootView.getUserId(),
                        name = mRootView.keyWords,
                        collect = mRootView.collect,
                        offset = if (isLoadMore) mRootView.listDatas.size else null,
                        limit = 20,
                        order = if (TextUtils.isEmpty(mRootView.keyWords)) "topped_at desc, updated_at desc" else "updated_at desc",
                        enable = 1)
            }
            -1L -> {
                mShopRepository.getGoodsList(
                        userId = mRootView.getUserId(),
                        name = mRootView.keyWords,
                        collect = mRootView.collect,
                        offset = if (isLoadMore) mRootView.listDatas.size else null,
                        limit = 20,
                        order = if (TextUtils.isEmpty(mRootView.keyWords)) "topped_at desc, updated_at desc" else "updated_at desc",
                        specialtype = 660,
                        enable = 1)
            }
            -2L -> {
                mShopRepository.getGoodsList(
                        userId = mRootView.getUserId(),
                        name = mRootView.keyWords,
                        collect = mRootView.collect,
                        offset = if (isLoadMore) mRootView.listDatas.size else null,
                        limit = 20,
                        order = if (TextUtils.isEmpty(mRootView.keyWords)) "topped_at desc, updated_at desc" else "updated_at desc",
                        status = 661,
                        specialtype = 990,
                        type = 0,
                        enable = 1)
            }
            else -> {
                mShopRepository.getGoodsList(
                        userId = mRootView.getUserId(),
                        categoryId = mRootView.currenCategoryId,
                        name = mRootView.keyWords,
                        collect = mRootView.collect,
                        offset = if (isLoadMore) mRootView.listDatas.size else null,
                        limit = 20,
                        order = if (TextUtils.isEmpty(mRootView.keyWords)) {
                            // Inside a concrete category, that category's own topping order is
                            // used before update time.
                            if (mRootView.currenCategoryId != null) "category_topped_at desc, updated_at desc" else "topped_at desc, updated_at desc"
                        } else "updated_at desc",
                        enable = 1)
            }
        }
        // The callbacks capture isLoadMore so the view knows whether to append a page or replace
        // the list.
        subscription = ob.subscribe(object : BaseSubscriber<List<GoodsBean>>(){
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // A server failure has no throwable, so null is passed; onException below forwards
                // the actual throwable.
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }

            override fun onSuccess(data: List<GoodsBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
                // Keywords are stored only after a successful search, so failed searches leave no
                // history entry.
                if (!TextUtils.isEmpty(mRootView.keyWords)){
                    mSearchHistoryBeanGreenDao.saveHistoryByMode(mRootView.keyWords, SearchModel.HISTORY_MODE_GOODS.value)
                }
            }
        })
        addSubscrebe(subscription)
    }

    override fun getGoodsCategories() {
        val goodsCategoriesBeanList = mGoodsCategoriesBeanGreenDao.multiDataFromCache
        // Empty cache: the view waits for the network, and that list is shown in the order
        // received, not sorted.
        if (goodsCategoriesBeanList.isEmpty()) {
            addSubscrebe(mShopRepository.getGoodsCategories()
                    .subscribe(object : BaseSubscriber<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>) {
                            // Clearing the table before saving drops categories that the server no
                            // longer returns.
                            mGoodsCategoriesBeanGreenDao.clearTable()
                            mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                            mRootView.updateGoodsCategories(data)
                        }
                    }))
        } else {
            // Cached categories are shown at once. The refresh below only rewrites the cache, so
            // new server data appears on a later call.
            Collections.sort(goodsCategoriesBeanList, GoodsCategoryComparator)
            mRootView.updateGoodsCategories(goodsCategoriesBeanList)

            addSubscrebe(mShopRepository.getGoodsCategories()
                    .subscribe(object : BaseSubscriber<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>) {
                            mGoodsCategoriesBeanGreenDao.clearTable()
                            mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                        }
                    }))
        }
    }

    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean): Boolean {
        // Always reports that nothing was inserted or updated.
        return false
    }

    override fun getShopTopAdvert(): RealAdvertListBean? {
        // Returns the first stored advert, or null when there is none or reading it throws.
        val adbertList = allAdvertlistBeanGreenDao.getAllAdvertBean()
        try {
            if (adbertList?.mRealAdvertListBeen != null && !adbertList.mRealAdvertListBeen.isEmpty()) {
                return adbertList.mRealAdvertListBeen[0]
            }
        } catch (e: Exception) {
        }
        return null
    }

    override fun shareGoods(goodsBean: GoodsBean, bitmap: Bitmap?, positon: Int) {
        // Sharing needs an image, so a missing bitmap ends the share with an error.
        if (bitmap == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image))
            return
        }
        if (sharePolicy == null) {
            // The share policy needs an activity, which is only taken from the view when it is a
            // Fragment.
            if (mRootView !is Fragment) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                return
            }
            sharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)

        }
        val shareContent = TSShareContent()
        shareContent.bitmap = bitmap
        shareContent.resourceId = goodsBean.id
        shareContent.title = goodsBean.title
        shareContent.content = goodsBean.top_text
        // The web link and the mini-program path are both built from the goods id.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.id)
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, goodsBean.id)
        sharePolicy!!.setShareContent(shareContent)
        // Position 0 shares to WeChat and 1 to Moments; any other position does nothing after the
        // content is set.
        when (positon) {
                0 -> sharePolicy!!.shareWechat((mRootView as Fragment).activity, this)
                 1 ->  sharePolicy!!.shareMoment((mRootView as Fragment).activity, this)
                 else -> {}
        }
    }
    override fun onStart(share: Share) {
    }

    override fun onSuccess(share: Share, resourceId: Long?) {
        // No success message is shown after a WEIXIN or WEIXIN_CIRCLE share.
        if (!(share?.equals(Share.WEIXIN_CIRCLE) == true || share?.equals(Share.WEIXIN) == true)) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
        }
        // Tourists queue no request. The PUT goes to the goods hit-share path when resourceId is
        // known, otherwise to the user share task path.
        if (!isTourist() && sharePolicy != null && sharePolicy!!.getShareContent() != null) {

            val taskBean = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT)
            taskBean.path = if (resourceId != null) String.format(Locale.getDefault(), "api/v2/mall/commodities/%s/hit-share", resourceId) else String.format("api/v2/user-tasks/%s", "share")
            BackgroundTaskManager.getInstance(mContext).addRequestTask(taskBean)
        }
        if(resourceId != null) {
            try {
                // Finds the first list item whose id matches, adds one to its share_commodities
                // count and refreshes only that row. Any exception, such as a null count hitting
                // !!, is caught and printed, so the callback still returns normally.
                var size: Int = mRootView.listDatas.size
                var i: Int = 0
                while (i < size) {
                    if (mRootView.listDatas[i].id == resourceId) {
                        mRootView.listDatas[i].user_done_stats.share_commodities = mRootView.listDatas[i].user_done_stats.share_commodities!! + 1
                        mRootView.refreshData(i)
                        break
                    }
                    i++
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onError(share: Share, throwable: Throwable) {
        // Every share error shows the same generic failure message.
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        // Cancelling shows a message with the success-style snackbar.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share?) {
    }
}
