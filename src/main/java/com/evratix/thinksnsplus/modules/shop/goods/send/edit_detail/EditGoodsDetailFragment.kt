/*
 * Step 2 keeps three values from its arguments: the goods data, the goods photos from step 1 and
 * the detail images. Only the detail text and images change here; the goods photos pass through
 * untouched to publish or back. The photo selector is made on first use, and activity results are
 * forwarded to it. A publish ends in updateGoodsBean, which returns the RESULT_PUBLISHED value
 * that SendGoodsActivity checks. Back returns RESULT_OK under the same three keys the arguments
 * use.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity

/**
 * Publishing goods, step 2: the detail text and its images (picked with the photo selector); publish uploads the media
 * and creates or updates the goods, which then open in their detail. Going back hands step 1 what was typed.
 */
class EditGoodsDetailFragment : TSFragment<EditGoodsDetailContract.Presenter>(), EditGoodsDetailContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    private lateinit var mSendGoodsDataBean: SendGoodsDataBean
    private lateinit var mSelectedPhotos: ArrayList<ImageBean>
    private lateinit var mContentPhotos: ArrayList<ImageBean>
    private lateinit var mEtDetail: EditText
    private lateinit var mTvImages: TextView
    private var mPhotoSelector: PhotoSelectorImpl? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_edit_goods_detail

    override fun setCenterTitle(): String = getString(R.string.goods_detail_hint)

    override fun setRightTitle(): String = getString(R.string.goods_publish)

    @Suppress("UNCHECKED_CAST")
    override fun initView(rootView: View) {
        // Arguments must be present, and all three keys must hold these types; a missing one fails
        // here because the casts are not nullable.
        mSendGoodsDataBean = arguments!!.getSerializable("bundle_send_goods_data") as SendGoodsDataBean
        mSelectedPhotos = arguments!!.getSerializable("bundle_send_goods_selected_local_photos") as ArrayList<ImageBean>
        mContentPhotos = arguments!!.getSerializable("bundle_send_goods_content_selected_local_photos") as ArrayList<ImageBean>
        mEtDetail = rootView.findViewById(R.id.et_goods_detail)
        mTvImages = rootView.findViewById(R.id.tv_goods_detail_images)
        mEtDetail.setText(mSendGoodsDataBean.top_text)
        rootView.findViewById<View>(R.id.tv_goods_detail_add_image).setOnClickListener {
            // The selector is built once and reused, so forwarded activity results reach the
            // instance that started the pick.
            if (mPhotoSelector == null) {
                mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                        .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                        .build()
                        .photoSelectorImpl()
            }
            // The selection is capped at 9 and starts from the current detail images; entries
            // without a path are dropped. For example, 3 images with one null path pass 2 paths.
            mPhotoSelector!!.getPhotoListFromSelector(9, ArrayList(mContentPhotos.mapNotNull { it.imgUrl }))
        }
        showImages()
    }

    private fun showImages() {
        // The text shows each image path on its own line; an empty list gives empty text.
        mTvImages.text = mContentPhotos.joinToString("\n") { it.imgUrl }
    }

    override fun setRightClick() {
        // The typed text goes into the bean first, so the presenter publishes the latest detail.
        mSendGoodsDataBean.top_text = mEtDetail.text.toString()
        mPresenter.publishGoods(mSendGoodsDataBean, mSelectedPhotos, mContentPhotos)
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // The selector was handed the current paths, so its result replaces the list rather than
        // adding to it.
        mContentPhotos.clear()
        mContentPhotos.addAll(photoList)
        showImages()
    }

    override fun getPhotoFailure(errorMsg: String) {
        showSnackErrorMessage(errorMsg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Until the add-image button is tapped there is no selector, and the forwarding does
        // nothing.
        mPhotoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    override fun updateGoodsBean(data: GoodsBean) {
        // The result is set before finish so the host activity receives it; the goods' detail
        // opens on top.
        GoodsDetailActivity.startGoodsDetailActivity(mActivity, data)
        mActivity.setResult(RESULT_PUBLISHED)
        mActivity.finish()
    }

    /**
     * Back to step 1 with the goods as typed so far.
     */
    override fun onBackPressed() {
        // The typed text is saved before packing, so returning to step 1 and coming back keeps it.
        mSendGoodsDataBean.top_text = mEtDetail.text.toString()
        val bundle = Bundle()
        bundle.putSerializable("bundle_send_goods_data", mSendGoodsDataBean)
        bundle.putSerializable("bundle_send_goods_selected_local_photos", mSelectedPhotos)
        bundle.putSerializable("bundle_send_goods_content_selected_local_photos", mContentPhotos)
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        mActivity.finish()
    }

    companion object {
        /**
         * Step 2 published the goods.
         */
        const val RESULT_PUBLISHED = Activity.RESULT_FIRST_USER + 1

        /**
         * A null bundle is accepted here but makes initView fail when it reads the arguments.
         */
        fun newInstance(bundle: Bundle?): EditGoodsDetailFragment {
            val fragment = EditGoodsDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
