package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.graphics.Bitmap
import android.support.v4.app.Fragment
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import retrofit2.HttpException

@FragmentScoped
class GoodsDetailContanerPresenter @Inject constructor(rootView: GoodsDetailContanerContract.View) : AppBasePresenter<GoodsDetailContanerContract.View>(rootView),
    OnShareCallbackListener,
    GoodsDetailContanerContract.Presenter {
    /**
     * Set by field injection after construction, so it must not be read before injection has run;
     * every repository call here goes through it.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * A non-null value that is not yet unsubscribed marks a detail fetch in flight; both
     * updateCurrentGoods and checkBuyCondition test it.
     */
    private var updateCurrentGoodsSub: Subscription? = null // 查询商品详情

    /**
     * Same in-flight rule as updateCurrentGoodsSub, but only checkBuyCondition reads it.
     */
    private var checkGoodsConditionSub: Subscription? = null// 检查购买条件

    /**
     * Shared end point for every "goods gone" case: a non-empty deleted_at, a 404 from onFailure,
     * or an HttpException with code 404.
     */
    private fun handleQATopicHasBeDeleted(){
        mRootView.goodsHasBeDeleted()
    }

    /**
     * A call made while an earlier fetch is still running returns at once, so its flags are
     * dropped; for example, checkCanComment during a refresh never reaches goSendComment.
     */
    override fun updateCurrentGoods(data: GoodsBean, isNeedInitViewPager: Boolean, isNeedCheckCanComment: Boolean, isNeedRefreshBanner: Boolean) {
        if (updateCurrentGoodsSub != null && !updateCurrentGoodsSub!!.isUnsubscribed) {
            return
        }
        // Goods are looked up by id as a string, fetched on the IO scheduler and delivered on the
        // main thread, where the view calls run.
        updateCurrentGoodsSub = mShopRepository.getGoodsById(data.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<GoodsBean>() {
                override fun onSuccess(data: GoodsBean) {
                    handleGoodsResult(data)
                }

                private fun handleGoodsResult(data: GoodsBean){
                    // A goods record that comes back with a non-empty deleted_at is treated like a
                    // 404; the view is not updated with it.
                    if (!TextUtils.isEmpty(data.deleted_at)){
                        handleQATopicHasBeDeleted()
                    }else{
                        // The view's method takes only the view pager and banner flags, and the
                        // comment flag is handled here after the view has the fresh data.
                        mRootView.updateCurrentGoods(data, isNeedInitViewPager, isNeedRefreshBanner)
                        // With the comment flag set, can_comment picks the branch: true opens the
                        // comment screen, false shows the "one order, one comment" tip.
                        if (isNeedCheckCanComment){
                            if (data.isCan_comment){
                                mRootView.goSendComment()
                            }else{
                                mRootView.showAuditTipPopupWindow(mContext.getString(R.string.one_order_can_comment_once))
                            }
                        }
                    }
                }

                override fun onFailure(message: String, code: Int) {
                    super.onFailure(message, code)
                    // A 404 business code means the goods no longer exist; any other code shows
                    // the server message.
                    if (code == 404){
                        handleQATopicHasBeDeleted()
                    }else{
                        mRootView.showSnackErrorMessage(message)
                    }
                }

                override fun onException(throwable: Throwable) {
                    // Unlike onFailure, this override does not call super, so only this 404 test
                    // and the generic network error text run.
                    if (throwable is HttpException && (throwable as HttpException).code() == 404){
                        handleQATopicHasBeDeleted()
                    }else{
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }

            })
        addSubscrebe(updateCurrentGoodsSub)
    }

    override fun checkCanComment(goodsBean: GoodsBean) {
        // Reuses the detail fetch with only the comment check enabled: no view pager init and no
        // banner refresh.
        updateCurrentGoods(goodsBean,false,true, false)
    }

    override fun handleUserFollowState(userInfo: UserInfoBean) {
        // The returned user is not read; the view is only told to refresh its follow state, and
        // errors are just logged.
        addSubscrebe(getUserInfoRepository()
                .handleUserFollow(userInfo)
                .subscribe(object : Action1<UserInfoBean> {
                    override fun call(data: UserInfoBean) {
                        handleFollowResult(data)
                    }

                    private fun handleFollowResult(data: UserInfoBean){
                        mRootView.updateFollowState()
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        LogUtils.e(throwable, throwable.message)
                    }
                }))
    }

    override fun doCollect(goodsBean: GoodsBean) {
        // isLiked picks the request: liked goods are uncollected, others collected. Each failure
        // path sets the view back to the state before the tap; for example, a failed uncollect
        // sets updateCollection(true) again.
        val subscribe =if (goodsBean.isLiked){
            // 已收藏
            mShopRepository.uncollectGoods(goodsBean.id.toString()).subscribe(object : BaseSubscriber<Any>(){
                override fun onSuccess(data: Any?) {
                    mRootView.updateCollection(false)
                }

                override fun onFailure(message: String, code: Int) {
                    super.onFailure(message, code)
                    mRootView.updateCollection(true)
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onException(throwable: Throwable) {
                    super.onException(throwable)
                    mRootView.updateCollection(true)
                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                }

            })
        }else {
            mShopRepository.collectGoods(goodsBean.id.toString()).subscribe(object : BaseSubscriber<Any>(){
                override fun onSuccess(data: Any?) {
                    mRootView.updateCollection(true)
                }

                override fun onFailure(message: String, code: Int) {
                    super.onFailure(message, code)
                    mRootView.updateCollection(false)
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onException(throwable: Throwable) {
                    super.onException(throwable)
                    mRootView.updateCollection(false)
                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                }

            })
        }
        addSubscrebe(subscribe)
    }

    override fun deleteGoods(goodsBean: GoodsBean, mallAdmin : Boolean) {
        // Deletion goes through the general update call, with only isDeleted and goodsId set on a
        // fresh SendGoodsDataBean.
        val data = SendGoodsDataBean()
        data.isDeleted = true
        data.goodsId = goodsBean.id
        addSubscrebe(mShopRepository.updateGoods(data).subscribe(object : BaseSubscriber<Any>(){
            // The view only gets a success message here; the goods data on screen is left as it
            // is.
            override fun onSuccess(data: Any?) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

        }))
    }

    override fun topAllOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean) {
        val data = SendGoodsDataBean()
        // The flag sent is the inverse of the argument: topToAll true sends isTopped false, and
        // false sends true.
        data.isTopped = !topToAll
        data.goodsId = mGoodsBean.id
        addSubscrebe(mShopRepository.updateGoods(data).subscribe(object : BaseSubscriber<GoodsBean>(){
            override fun onSuccess(data: GoodsBean) {
                handleGoodsResult(data)
            }

            private fun handleGoodsResult(data: GoodsBean){
                // The updated goods returned by the server replace the view's current data.
                mRootView.updateCurrentGoodsData(data)
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

        }))
    }

    override fun topClassifyOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean) {
        val data = SendGoodsDataBean()
        // Same inversion as topAllOrCancel, applied to the category top flag: topToAll true sends
        // isCategory_topped false.
        data.isCategory_topped = !topToAll
        data.goodsId = mGoodsBean.id
        addSubscrebe(mShopRepository.updateGoods(data).subscribe(object : BaseSubscriber<GoodsBean>(){
            override fun onSuccess(data: GoodsBean) {
                handleGoodsResult(data)
            }

            private fun handleGoodsResult(data: GoodsBean){
                mRootView.updateCurrentGoodsData(data)
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

        }))
    }

    override fun getGoodsOrderSubtitles(id: Long) {
        // The one second delay holds back the subtitle list before it reaches the view; only
        // onSuccess is overridden, so any error handling is left to BaseSubscriber.
        addSubscrebe(mShopRepository.getGoodsOrderSubtitles(id)
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<List<UserInfoBean>>(){
                override fun onSuccess(data: List<UserInfoBean>) {
                    handleOrderSubtitles(data)
                }

                private fun handleOrderSubtitles(data : List<UserInfoBean>){
                    mRootView.showGoodsBuedOrderSubtitles(data)
                }

            }))
    }

    override fun checkBuyCondition(mGoodsBean: GoodsBean, isFromOrigin : Boolean) {
        // The early return checks the detail fetch and buy check subscriptions, so no buy check
        // starts while a detail refresh or another buy check is running.
        if ((updateCurrentGoodsSub != null && !updateCurrentGoodsSub!!.isUnsubscribed) ||
            (checkGoodsConditionSub != null && !checkGoodsConditionSub!!.isUnsubscribed)) {
            return
        }
        // The goods are fetched again so the buy check runs on current server data, not on the
        // bean passed in.
        checkGoodsConditionSub = mShopRepository.getGoodsById(mGoodsBean.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<GoodsBean>() {
                override fun onSuccess(data: GoodsBean) {
                    handleGoodsResult(data)
                }

                private fun handleGoodsResult(data: GoodsBean){
                    // Deleted goods end here, so checkBuyConditionSuccess is never called for
                    // them.
                    if (!TextUtils.isEmpty(data.deleted_at)){
                        handleQATopicHasBeDeleted()
                    }else{
                        // Both view flags are false: the screen gets the new data without a view
                        // pager init or a banner refresh, and then the buy check goes ahead with
                        // isFromOrigin unchanged.
                        mRootView.updateCurrentGoods(data, false, false)
                        mRootView.checkBuyConditionSuccess(data, isFromOrigin)
                    }
                }

                override fun onFailure(message: String, code: Int) {
                    super.onFailure(message, code)
                    if (code == 404){
                        handleQATopicHasBeDeleted()
                    }else{
                        mRootView.showSnackErrorMessage(message)
                    }
                }

                override fun onException(throwable: Throwable) {
                    if (throwable is HttpException && (throwable as HttpException).code() == 404){
                        handleQATopicHasBeDeleted()
                    }else{
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }

            })
        addSubscrebe(checkGoodsConditionSub)
    }

    override fun share(mGoodsBean: GoodsBean) {
        // A cover image is loaded only when there is at least one photo; with null or empty photos
        // the share goes ahead at once with no bitmap.
        if (mGoodsBean.photos != null && !mGoodsBean.photos.isEmpty()){
            addSubscrebe(Observable.just(mGoodsBean)
                .observeOn(Schedulers.io())
                .map(object : Func1<GoodsBean, Bitmap?>{
                    override fun call(data : GoodsBean): Bitmap?{
                        return getShareBitmap(data)
                    }
                    private fun getShareBitmap(data : GoodsBean): Bitmap?{
                        try {
                            // submit with Int.MIN_VALUE for both sizes asks Glide for the image at
                            // its original size, and get() blocks until the bitmap is ready or the
                            // load fails.
                            return Glide.with(mContext)
                                .asBitmap()
                                .load(mGoodsBean.photos[0].image?.url.toString())
                                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                                .get()
                        } catch (e: Exception) {
                            // Any load failure is swallowed and null is returned, so the share
                            // still runs, just without an image.
                            e.printStackTrace()
                        }
                        return null
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<Bitmap?>{
                    override fun call(bitmap: Bitmap?) {
                        handleShareBitmap(bitmap)
                    }

                    private fun handleShareBitmap(bitmap: Bitmap?){
                        toDoShare(bitmap, mGoodsBean)
                    }

                }))
        }else{
            toDoShare(null, mGoodsBean)
        }
    }

    private fun toDoShare(bitmap: Bitmap?, bean: GoodsBean){
        // The share policy is made on the first share and reused for later ones.
        if (mSharePolicy == null) {
            mSharePolicy = UmengSharePolicyImpl(mContext)
        }
        val content = TSShareContent()
        // The content is set to a plain web share, not a mini program, though a mini program path
        // is still filled in below.
        content.isUseMiniprogram = false
        content.bitmap = bitmap
        content.title = bean.title
        content.content = bean.top_text
        // Both links are built from the goods id, one as an H5 page path and one as a mini program
        // page path.
        content.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", bean.id)
        content.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, bean.id)
        mSharePolicy?.setShareContent(content)
        // The cast requires the view to be a Fragment, whose activity hosts the WeChat share; this
        // presenter is passed as the result listener.
        mSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
    }

    private var mSharePolicy : UmengSharePolicyImpl? = null

    override fun onSuccess(share: Share, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        // A cancelled share is shown with the success snack style and a cancel text.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    /**
     * No message is shown when a share starts; onCustomCallBack below is empty too.
     */
    override fun onStart(share: Share?) {
    }

    override fun onCustomCallBack(share: Share?) {
    }
}
