/*
 * Presenter for the knowledge detail container screen, turning view requests into repository or
 * share calls and pushing results back to the view. Loading goes through getKownledgeById; its
 * result, a 404 or a deleted_at stamp decides whether the view shows the data or is told the item
 * is gone. Collect, publish, top and category-top requests each send one repository call and then
 * update the view from the reply or from the bean they were given. Sharing builds a TSShareContent
 * for the reused Umeng policy, and the policy reports back through the OnShareCallbackListener
 * methods at the end of the class.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.graphics.Bitmap
import android.support.v4.app.Fragment
import android.text.TextUtils

import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository

import javax.inject.Inject

import retrofit2.HttpException

import rx.Subscription
import rx.functions.Action1

@FragmentScoped
class KownledgeDetailContanerPresenter @Inject constructor(rootView: KownledgeDetailContanerContract.View) : AppBasePresenter<KownledgeDetailContanerContract.View>(rootView), KownledgeDetailContanerContract.Presenter, OnShareCallbackListener {


    /**
     * Field-injected after construction, so no method here may run before injection has filled it.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    /**
     * Handle of the latest detail load; getCurrentKownledgeDetail checks it to let only one load
     * run at a time.
     */
    private var updateCurrentGoodsSub: Subscription? = null
    /**
     * Created on the first share call and reused by every later one.
     */
    private var mSharePolicy: UmengSharePolicyImpl? = null

    override fun getCurrentKownledgeDetail(data:KownledgeBean) {
        // A load that is still subscribed makes this call return at once, so repeated requests do
        // not start parallel fetches; the request is dropped, not queued.
        if (updateCurrentGoodsSub != null && !updateCurrentGoodsSub!!.isUnsubscribed) {
            return
        }
        // The id is sent as a string together with the view's extras flag and a fixed third
        // argument of 1.
        updateCurrentGoodsSub = kownledgeRepository
                .getKownledgeById(data.id.toString(),mRootView.getWithExtras(),1)
                .subscribe(object : BaseSubscriber<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        handleKownledgeLoaded(data)
                    }

                    /**
                     * knowledge deleted: notify view to pop, otherwise show the loaded data
                     */
                    private fun handleKownledgeLoaded(data: KownledgeBean) {
                        // A non-empty deleted_at means the server still returns the record but
                        // marks it removed, so it is handled the same way as a 404.
                        if (!TextUtils.isEmpty(data.deleted_at)) {
                            // knowledge is deleted , pop
                            notifyKownledgeDeleted()
                        } else {
                            // update knowledge
                            val add = data.author_id != AppApplication.getMyUserId() || data.chapters_count != 0L
                            // add is true unless the current user is the author and there are no
                            // chapters; e.g. your own item with chapters_count 0 gives add false,
                            // while someone else's with 0 chapters gives true.
                            mRootView.updateCurrentKownledge(data, add)
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // A 404 here means the item no longer exists, so the view is told to close
                        // instead of showing the server message.
                        if (code == 404) {
                            // knowledge is deleted , pop
                            notifyKownledgeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }
                    }

                    // This does not call super; only an HTTP 404 counts as deletion, and any other
                    // throwable, HTTP or not, shows the generic network error.
                    override fun onException(throwable: Throwable?) {
                        if (throwable is HttpException) { // HTTP error
                            if (throwable.code() == 404) {
                                // knowledge is deleted , pop
                                notifyKownledgeDeleted()
                                return
                            }
                        }
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                })
        addSubscrebe(updateCurrentGoodsSub)
    }

    /**
     * knowledge has been deleted, pop
     */
    private fun notifyKownledgeDeleted() {
        mRootView.kownledgeHasBeDeleted()
    }

    override fun handleUserFollowState(userInfo: UserInfoBean) {
        // userInfoRepository is not declared here, so it is inherited from the base presenter;
        // both the result and error subscriptions go through addSubscrebe.
        addSubscrebe(userInfoRepository.handleUserFollow(userInfo).subscribe(object : Action1<UserInfoBean> {
            override fun call(user: UserInfoBean?) {
                handleUserFollowed(user)
            }

            /**
             * follow state has changed, refresh the view
             */
            private fun handleUserFollowed(bean: UserInfoBean?) {
                // The returned user is ignored; the view refreshes its follow state from its own
                // data.
                mRootView.updateFollowState()
            }
        }, object : Action1<Throwable> {
            override fun call(throwable: Throwable) {
                // Errors are only logged, so a failed follow change gives the user no message.
                LogUtils.e(throwable, throwable.message)
            }
        }))
    }
    override fun doCollect(kownledgeBean: KownledgeBean) {
        val subscription: Subscription
        // isLiked chooses the call: a liked item is uncollected, any other item is collected. Each
        // branch sets the new state on success and sets the old one again on failure or exception.
        // For example, a liked item gets updateCollection(false) on success and
        // updateCollection(true) on failure.
        if (kownledgeBean.isLiked) {
            subscription = kownledgeRepository.unCollectKownledge(kownledgeBean.id.toString())
                    .subscribe(object : BaseSubscriber<Any>(){
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(false)
                        }

                        override fun onFailure(message: String?, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(true)
                            // A null server message becomes an empty string so the view always
                            // receives a non-null text.
                            mRootView.showSnackErrorMessage(message?:"")
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
        } else {
            subscription = kownledgeRepository.collectKownledge(kownledgeBean.id.toString())
                    .subscribe(object :BaseSubscriber<Any>(){
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(true)
                        }

                        override fun onFailure(message: String?, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(message?:"")
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
        }
        addSubscrebe(subscription)
    }

    /**
     * 删除知识
     */
    override fun deleteKownledge(kownledgeBean: KownledgeBean, mallAdmin:Boolean) {
        val bean = SendGoodsDataBean()
        bean.setDeleted(true)
        bean.goodsId = kownledgeBean.id
        // Only the id is sent. Success shows a snack message and nothing else, so any closing or
        // list refresh after a delete is up to the view.
        addSubscrebe(
                kownledgeRepository.delKownledge(kownledgeBean.id.toString())
                        .subscribe(object :BaseSubscriber<Any>(){
                            override fun onSuccess(data: Any?) {
                                mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message?:"")
                            }

                            override fun onException(throwable: Throwable) {
                                super.onException(throwable)
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                            }
                        })
        )
    }
    override fun publishKown(mKownledgeBean: KownledgeBean) {
        var bean = SendKownledgeBean();
        // Only status is set on the request bean, so the edit sends just the publish state of 1.
        bean.status = 1
        addSubscrebe(
                kownledgeRepository.editKownledge(mKownledgeBean.id.toString(),bean)
                        .subscribe(object :BaseSubscriber<KownledgeBean>() {
                            override fun onSuccess(data: KownledgeBean) {
                                handleKownledgeEdited(data)
                            }

                            /**
                             * edit success
                             */
                            private fun handleKownledgeEdited(data: KownledgeBean) {
                                // The local bean is updated by hand rather than replaced by the
                                // returned data, so only status changes in what the view redraws.
                                mKownledgeBean.status = 1
                                mRootView.updateCurrentKownledgeData(mKownledgeBean)
                                mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message?:"")
                            }

                            override fun onException(throwable: Throwable) {
                                super.onException(throwable)
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                            }
                        })
        )
    }

    override fun topAllOrCancel(topToAll: Boolean, kownledgeBean: KownledgeBean) {
        var bean = SendKownledgeBean();
        // The flag sent is the negation of topToAll: topToAll true sends isTopped false, and false
        // sends true.
        bean.isTopped = !topToAll
        addSubscrebe(
                kownledgeRepository.editKownledge(kownledgeBean.id.toString(),bean)
                        .subscribe(object :BaseSubscriber<KownledgeBean>() {
                            override fun onSuccess(data: KownledgeBean) {
                                handleToppedUpdated(data)
                            }

                            /**
                             * edit success
                             */
                            private fun handleToppedUpdated(data: KownledgeBean) {
                                // Only topped_at is copied from the reply, so the view shows the
                                // server's timestamp while the rest of the local bean stays as it
                                // was.
                                kownledgeBean.topped_at=data.topped_at
                                mRootView.updateCurrentKownledgeData(kownledgeBean)
                                mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message?:"")
                            }

                            override fun onException(throwable: Throwable) {
                                super.onException(throwable)
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                            }
                        })
        )
    }
    override fun topClassifyOrCancel(topToClassify: Boolean, kownledgeBean: KownledgeBean) {
        var bean = SendKownledgeBean();
        // Same negation as topAllOrCancel: topToClassify true sends a category_topped value of
        // false.
        bean.setCategory_topped(!topToClassify)
        addSubscrebe(
                kownledgeRepository.editKownledge(kownledgeBean.id.toString(),bean)
                        .subscribe(object :BaseSubscriber<KownledgeBean>() {
                            override fun onSuccess(data: KownledgeBean) {
                                handleCategoryToppedUpdated(data)
                            }

                            /**
                             * edit success
                             */
                            private fun handleCategoryToppedUpdated(data: KownledgeBean) {
                                // Only category_topped_at is taken from the reply, then the
                                // updated local bean is handed to the view.
                                kownledgeBean.category_topped_at=data.category_topped_at
                                mRootView.updateCurrentKownledgeData(kownledgeBean)
                                mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message?:"")
                            }

                            override fun onException(throwable: Throwable) {
                                super.onException(throwable)
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                            }
                        })
        )
    }




    /**
     * share the knowledge to wechat
     *
     * @param mKownledgeBean
     * @param bitmap
     */
    override fun share(mKownledgeBean: KownledgeBean, bitmap: Bitmap?) {
        // The lazily built policy keeps its context from this first call for all later shares.
        if (mSharePolicy == null) {
            mSharePolicy = UmengSharePolicyImpl(mContext)
        }
        val content = TSShareContent()
        // The mini-program flag is off, so the share goes out as a normal link card, but a
        // mini-program path is still filled in below; bitmap may be null.
        content.setUseMiniprogram(false)
        content.setBitmap(bitmap)
        content.setTitle(mKownledgeBean.title)
        content.setContent(mKownledgeBean.intro)
        // The H5 link and the mini-program path are both built from the knowledge id by the
        // UmengConfig helpers.
        content.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/knowledge?", mKownledgeBean.id))
        content.setPath(
                UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_KOWN,
                        mKownledgeBean.id))
        mSharePolicy?.setShareContent(content)
        // The view is cast to Fragment to reach its activity, so the view must be a Fragment or
        // this throws a ClassCastException. The presenter passes itself as the callback listener.
        mSharePolicy?.shareWechat(
                (mRootView as Fragment).activity,
                this@KownledgeDetailContanerPresenter
        )
    }

    /**
     * Start and custom callbacks are left empty, so only success, error and cancel give the user
     * feedback.
     */
    override fun onStart(share: Share?) {

    }

    override fun onCustomCallBack(share: Share?) {

    }

    /**
     * resourceId is ignored; any successful share shows the same message.
     */
    override fun onSuccess(share: Share?, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share?, throwable: Throwable?) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    /**
     * A cancelled share is shown through the success-style snack, not the error one.
     */
    override fun onCancel(share: Share?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

}
