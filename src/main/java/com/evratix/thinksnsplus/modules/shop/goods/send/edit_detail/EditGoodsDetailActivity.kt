/*
 * Hosts the goods-detail editing fragment: it builds the Dagger component that binds that fragment
 * as the presenter's view, forwards activity results and back presses to it, and offers a launcher
 * that packs the goods data and two photo lists into extras and starts itself for a result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

class EditGoodsDetailActivity : TSActivity<EditGoodsDetailPresenter, EditGoodsDetailFragment>() {

    override fun getFragment(): EditGoodsDetailFragment {
        // The extras written by startEditDetailActivity are passed straight to the fragment.
        return EditGoodsDetailFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        DaggerEditGoodsDetailComponent
                .builder()
                .appComponent(AppApplication.appComponent)
                .editGoodsDetailPresenterModule(EditGoodsDetailPresenterModule((mContanierFragment as EditGoodsDetailContract.View)))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (mContanierFragment as EditGoodsDetailFragment).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super is not called, so the fragment alone decides whether the screen closes.
     */
    override fun onBackPressed() {
        (mContanierFragment as EditGoodsDetailFragment).onBackPressed()
    }

    companion object launcher {

        const val REQUEST_EDIT_CODE = 1006

        fun startEditDetailActivity(context: Context, sendGoodsDataBean: SendGoodsDataBean,
                                    mSelectedPhotos: ArrayList<ImageBean>,
                                    mSelectedContentPhotos: ArrayList<ImageBean>) {
            val intent = Intent(context, EditGoodsDetailActivity::class.java)

            val bundle = Bundle()
            bundle.putSerializable("bundle_send_goods_data", sendGoodsDataBean)
            bundle.putSerializable("bundle_send_goods_selected_local_photos", mSelectedPhotos)
            bundle.putSerializable("bundle_send_goods_content_selected_local_photos", mSelectedContentPhotos)
            intent.putExtras(bundle)
            (context as Activity).startActivityForResult(intent, REQUEST_EDIT_CODE)
        }
    }
}
