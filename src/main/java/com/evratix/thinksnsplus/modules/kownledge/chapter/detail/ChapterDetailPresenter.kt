/*
 * Presenter for a chapter detail screen: it reloads the chapter, looks up the reader's paid order
 * for the chapter's knowledge item, records the last read chapter on that order, and deletes,
 * publishes or shares a chapter. Each repository call is registered through addSubscrebe and
 * reports back through the contract view (mRootView), which also supplies the current chapter, the
 * author flag and the extras string. Successful read-position updates and publishes are posted on
 * the EventBus under string tags so other subscribers can refresh. The share policy is created on
 * the first share and reused, with this presenter as its callback listener.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.support.v4.app.Fragment

import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository

import javax.inject.Inject

import org.simple.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class ChapterDetailPresenter @Inject constructor(rootView: ChapterDetailContract.View) : AppBasePresenter<ChapterDetailContract.View>(rootView), OnShareCallbackListener, ChapterDetailContract.Presenter {

    /**
     * Field-injected after construction, so it must not be used from the constructor; every
     * network method here goes through it.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository
    /**
     * Null until share is first called, then kept for later shares.
     */
    private var mSharePolicy: UmengSharePolicyImpl? = null

    private fun handleChapterHasBeDeleted() {
        mRootView.chapterHasBeDeleted()
    }

    override fun updateCurrentChapter(data: ChapterBean) {
        // Refetches the chapter by its id as a string on an IO thread and delivers the result on
        // the main thread, so the view update runs on the UI thread.
        addSubscrebe(kownledgeRepository.getChapterById(data.id.toString(),mRootView.withExtras)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseSubscriber<ChapterBean>(){
                    override fun onSuccess(data: ChapterBean) {
                        mRootView.updateCurrentChapterData(data)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        // Thrown errors go to the view's generic response-error handler rather
                        // than a snack message.
                        mRootView.onResponseError(throwable)
                    }
                }))
    }

    override fun getKownOrder(chapterBean: ChapterBean) {
        // Authors skip the lookup entirely, so getKownledgeOrderSuccess is never called for them.
        if (!mRootView.isAuthor) {
            // Queries the user's orders for this chapter's knowledge item with pay_status "2"; the
            // knowledge id is converted to Int for the request.
            addSubscrebe(kownledgeRepository.getMyKownOrderList("user", kownledge_id = chapterBean.knowledge_id.toInt()
                    , pay_status = "2",with_extras = mRootView.withExtras)
                    .subscribe(object:BaseSubscriber<List<KownledgeOrderBean>>(){
                        override fun onSuccess(data: List<KownledgeOrderBean>) {
                            // Only the first order is passed on, e.g. three orders give data[0];
                            // an empty list gives null.
                            if (data.isNotEmpty()&&data.size>0){
                                mRootView.getKownledgeOrderSuccess(data[0])
                            }else{
                                mRootView.getKownledgeOrderSuccess(null)
                            }
                        }

                        override fun onFailure(message: String?, code: Int) {
                            super.onFailure(message, code)
                            // Failures and exceptions also report null, so the view sees only
                            // "order" or "no order", never an error.
                            mRootView.getKownledgeOrderSuccess(null)

                        }

                        override fun onException(throwable: Throwable?) {
                            super.onException(throwable)
                            mRootView.getKownledgeOrderSuccess(null)

                        }
                    }))
        }
    }

    override fun updOrderChapterRead(kownledgeOrderBean: KownledgeOrderBean) {
        val orderId = kownledgeOrderBean.id
        // Saves the view's current chapter id as the order's last read chapter on the server.
        addSubscrebe(kownledgeRepository.updateKownOrderById(orderId, last_read_cid = mRootView.chapterBean.id.toInt())
                .subscribe(object : BaseSubscriber<KownledgeOrderBean>() {
                    override fun onSuccess(data: KownledgeOrderBean) {
                        LogUtils.d("onSuccess", "update chapter location sus")
                        // The local order is patched only after the server accepts the update,
                        // then posted with tag "event_update_order_read_chapter" so subscribers
                        // get the chapter and its knowledge without refetching.
                        kownledgeOrderBean.last_read_chapter = mRootView.chapterBean
                        kownledgeOrderBean.knowledge = mRootView.chapterBean.knowledge
                        EventBus.getDefault().post(kownledgeOrderBean, "event_update_order_read_chapter")
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // Failure is only logged; the view is not told.
                        LogUtils.d("onSuccess", "update chapter location fail:" + message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        LogUtils.d("onSuccess", "update chapter location exception:")
                    }
                }))

    }

    override fun share(mChapterBean: ChapterBean) {
        if (mSharePolicy == null) {
            mSharePolicy = UmengSharePolicyImpl(mContext)
        }
        val shareContent = TSShareContent()
        shareContent.isUseMiniprogram = false
        shareContent.title = mChapterBean.title
        // The shared text is the chapter's free content, not its full content.
        shareContent.content = mChapterBean.free_content
        // The link is built from a fixed h5 knowledge route plus the chapter id.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/knowledge?", mChapterBean.id)
        mSharePolicy?.setShareContent(shareContent)
        // Casts the view to a support Fragment to reach its activity; the outcome comes back to
        // the callbacks at the end of this class.
        mSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
    }

    override fun deleteChapter(chapterBean: ChapterBean, mallAdmin: Boolean) {
        // On success only a message is shown; no EventBus event is posted, unlike publishChapter.
        addSubscrebe(kownledgeRepository.delChapter(chapterBean.id.toString())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }


                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
    
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
    
                        // Any thrown error is reported with the network-failure string.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    override fun publishChapter(mChapterBean: ChapterBean) {
        val bean = SendChapterBean()
        // The request body carries the published flag set to true.
        bean.setPublished(true)
        addSubscrebe(kownledgeRepository.updateChapter(mChapterBean.id.toString(), bean)
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        // The caller's chapter object is marked published only after the server
                        // succeeds, then posted on "event_update_chapter_list" so chapter lists
                        // can refresh.
                        mChapterBean.setPublished(true)
                        EventBus.getDefault().post(mChapterBean, "event_update_chapter_list")

                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.publish_success))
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

    /**
     * Share outcomes map to snack messages; onStart and onCustomCallBack do nothing.
     */
    override fun onSuccess(share: Share, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onStart(share: Share?) {
    }

    override fun onCustomCallBack(share: Share?) {
    }
}
