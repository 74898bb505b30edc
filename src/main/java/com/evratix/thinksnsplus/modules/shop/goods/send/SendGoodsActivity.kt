/*
 * Hosts the first step of publishing goods. The step-1 fragment is built from the launch extras,
 * and Dagger wires its presenter through the app-wide component. Activity results go to the
 * fragment, except an edit-detail request that ends in RESULT_PUBLISHED. Back presses go to the
 * fragment as well, so the fragment decides when this screen closes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailFragment

/**
 * Publishing goods, or editing the goods given (step 1, SendGoodsFragment); closes once step 2 has published them.
 */
class SendGoodsActivity : TSActivity<SendGoodsPresenter, SendGoodsFragment>() {

    /**
     * The extras are null when the activity is started without goods, and they are passed on as
     * they are.
     */
    override fun getFragment(): SendGoodsFragment = SendGoodsFragment.newInstance(intent.extras)

    override fun componentInject() {
        // The container fragment is handed to the presenter module, and the app component supplies
        // the shared objects.
        DaggerSendGoodsComponent.builder()
                .appComponent(AppApplication.appComponent)
                .sendGoodsPresenterModule(SendGoodsPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * The screens step 1 starts answer here; the fragment gets every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must hold: a published result on the edit request ends step 1 without the
        // fragment seeing it. Any other result, such as step 2's RESULT_OK on back, still reaches
        // the fragment.
        if (requestCode == EditGoodsDetailActivity.REQUEST_EDIT_CODE && resultCode == EditGoodsDetailFragment.RESULT_PUBLISHED) {
            finish()
            return
        }
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super is not called, so the activity closes only if the fragment closes it.
     */
    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }

    companion object {
        fun startSendGoodsActivity(activity: Activity) {
            activity.startActivity(Intent(activity, SendGoodsActivity::class.java))
        }

        /**
         * Editing the goods.
         */
        fun startSendGoodsActivity(activity: Activity, goodsBean: GoodsBean) {
            // Only this start passes extras, so the fragment's arguments hold goods only when
            // editing.
            val bundle = Bundle()
            bundle.putParcelable("bundle_edit_goods_bean_data", goodsBean)
            activity.startActivity(Intent(activity, SendGoodsActivity::class.java).putExtras(bundle))
        }
    }
}
