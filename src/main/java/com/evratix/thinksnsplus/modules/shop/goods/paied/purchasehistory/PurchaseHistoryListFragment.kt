/*
 * Shows the user's goods orders through the parent order-message list and lets them post a dynamic
 * (text, photos or short video) tied to a purchased item. Tapping an order's comment button either
 * warns about a pending local comment or passes the order to the presenter. When
 * goSendGoodsComment is called, the order's commodity is stored in currentClickOrderGoodsBean and
 * a four-option popup opens. Each option builds or reuses a SendDynamicDataBean that carries that
 * goods bean and starts SendDynamicActivity. Picked photos reach getPhotoSuccess through the photo
 * selector, fed by onActivityResult or the event-bus handler, so the stored goods bean must be set
 * before any option runs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View

import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl.IPhotoBackListener
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.zhy.adapter.recyclerview.CommonAdapter

import org.simple.eventbus.Subscriber

import rx.functions.Action1

/**
 * @Describe 购买记录发动态
 */
class PurchaseHistoryListFragment : GoodsOrderMsgListFragment(), IPhotoBackListener, GoodsOrderMsgListAdapter.OnCommentBtClickLisener {


    override fun getUserType(): String {
        return "user"
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_noorder
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return initAdapter()
    }

    override fun onCommentBtLongClick(holder: Int) {

    }

    override fun onEmptyViewClick() {
        // Forwards the empty-view click to the parent only when the empty view exists and its
        // error state is 1. Taps in any other state do nothing.
        if (mEmptyView != null && mEmptyView.getErrorState() == 1) {
            super.onEmptyViewClick()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mRlListContainer.setBackgroundResource(R.color.bgColor)
    }

    override fun initAdapter(): CommonAdapter<GoodsOrderBean> {
        // The cast assumes the parent's initAdapter returns a GoodsOrderMsgListAdapter; any other
        // type would throw ClassCastException here. Registering this fragment as listener is what
        // routes comment-button taps to onCommentBtClick.
        val adapter = super.initAdapter() as GoodsOrderMsgListAdapter
        adapter.setOnCommentBtClickLisener(this)
        adapter.setShowCommentButton(true)
        return adapter
    }

    override fun onCommentBtClick(holder: Int) {
        // holder is used as a position index into mListDatas, so it must be a valid index of the
        // current list.
        if (mPresenter.checkSendingOrSendFailedComment(mListDatas[holder])) {
            // 本地发表中或者发表失败的评论，只能存在一条
            showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
        } else {
            mPresenter.checkCanSendingComment(mListDatas[holder])
        }
    }

    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        // commodity may be null, in which case the safe calls below skip the order id and the
        // popup never opens. Otherwise the order's id is written onto the goods bean so the
        // dynamic carries which order it belongs to.
        currentClickOrderGoodsBean = goodsOrderBean.commodity
        currentClickOrderGoodsBean?.mall_order_id = goodsOrderBean.id
        currentClickOrderGoodsBean?.let {
            initPublishPopWindow(it)
        }
    }

    private var currentClickOrderGoodsBean: GoodsBean? = null
    private var photoSelector: PhotoSelectorImpl? = null
    private var publishPopWindow: ActionPopupWindow? = null

    /**
     * 选择是否发送动态类型 ：包含图片、小视频、文字
     */
    private fun initPublishPopWindow(commodity: GoodsBean) {

        // The selector is built once and kept for the fragment's life. onActivityResult and the
        // event handler depend on this same instance to return photos.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this as IPhotoBackListener, this, 0))
                    .build()
                    .photoSelectorImpl()
        }

        // A new popup is built on each call and replaces the previous reference. The listeners
        // capture commodity, but the text and photo paths read currentClickOrderGoodsBean instead.
        publishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        if (publishPopWindow != null) {
                            publishPopWindow?.hide()
                        }
                        // 发送文字
                        sendWordDynamic()
                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        if (publishPopWindow != null) {
                            publishPopWindow?.hide()
                        }
                        // Stores this class's simple name in a static field so that
                        // sendDynamicPhotFirstOpenSendDynamicPage acts only on photo requests
                        // started from this fragment.
                        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = PurchaseHistoryListFragment::class.java.simpleName
                        // Asks the selector for up to 9 photos. Results arrive later through
                        // getPhotoSuccess or getPhotoFailure.
                        photoSelector?.getPhotoListFromSelector(9, null)
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        if (publishPopWindow != null) {
                            publishPopWindow?.hide()
                        }
                        mRxPermissions
                                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                .subscribe(object : Action1<Boolean> {
                                    override fun call(granted: Boolean) {
                                        if (granted) {
                                            // Proceeds only when
                                            // DeviceUtils.getSDCardAvailableSize reports at least
                                            // 100. Otherwise a storage error is shown and nothing
                                            // opens.
                                            if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                                                // Reads any saved video draft stored under the
                                                // preference key "video_dynamic". The result can be
                                                // null when nothing was saved.
                                                val sendDynamicDataBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic") as SendDynamicDataBean?
                                                if (checkVideoDraft(sendDynamicDataBean)) {
                                                    // An existing draft is reused as is, with only its
                                                    // goods bean replaced by this commodity.
                                                    sendDynamicDataBean?.goodsBean = commodity
                                                    SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
                                                } else {// 打开视频选择页面
                                                    VideoSelectActivity.startVideoSelectActivity(mActivity, false, commodity)
                                                }
                                            } else {
                                                showSnackErrorMessage(getString(R.string.storage_no_free))
                                            }
                                        } else {
                                            // 没有权限，请开启
                                            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                                        }
                                    }
                                })

                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        if (publishPopWindow != null) {
                            publishPopWindow?.hide()
                        }
                    }
                }).
                build()

        publishPopWindow?.show()
    }

    /**
     * 跳转到发送文字
     */
    private fun sendWordDynamic() {

        val sendDynamicBean = SendDynamicDataBean()
        // dynamicType is 1 here for a text dynamic, while getPhotoSuccess uses 0 for photos.
        // dynamicBelong is 0 in both.
        sendDynamicBean.dynamicBelong = 0
        sendDynamicBean.dynamicType = 1
        sendDynamicBean.goodsBean = currentClickOrderGoodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicBean)
    }

    /**
     * check 是否有视频草稿
     */
    private fun checkVideoDraft(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        // A draft counts only when it exists and its video file is still on disk. A stored bean
        // whose file was deleted falls through to the video picker.
        return sendDynamicDataBean != null && FileUtils.isFileExists(sendDynamicDataBean.videoInfo.getPath())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to the photo selector, which matches its own request codes and
        // then calls getPhotoSuccess or getPhotoFailure.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // Without this name check, every page listening on the same tag would also feed the photos
        // into its own selector.
        if (PurchaseHistoryListFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            // Replays the event data as a successful result for request code 1000, so the selector
            // handles it the same way as an activity result.
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    /**
     * Starts the send page with the chosen photos and the goods bean from the last
     * goSendGoodsComment call.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {

        val sendDynamicBean = SendDynamicDataBean()
        sendDynamicBean.dynamicBelong = 0
        sendDynamicBean.dynamicPrePhotos = photoList
        sendDynamicBean.dynamicType = 0
        sendDynamicBean.goodsBean = currentClickOrderGoodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicBean)
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Creates the fragment and attaches the given bundle as its arguments before returning it.
         */
        fun initFragment(bundle: Bundle): PurchaseHistoryListFragment {
            val myPurchaseFragment = PurchaseHistoryListFragment()
            myPurchaseFragment.arguments = bundle
            return myPurchaseFragment
        }
    }

}
