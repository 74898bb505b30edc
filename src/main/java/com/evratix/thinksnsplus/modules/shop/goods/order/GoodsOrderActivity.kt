/*
 * Hosts GoodsOrderFragment and wires its presenter. getFragment gives the fragment the launching
 * intent's extras as its arguments. componentInject builds a DaggerGoodsOrderComponent whose
 * module holds mContanierFragment, so that fragment becomes the presenter's view. start() is the
 * entry point and puts the goods and the original-price flag into the intent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity

/**
 * Buying goods.
 */
class GoodsOrderActivity : TSActivity<GoodsOrderPresenter, GoodsOrderFragment>() {

    /**
     * The intent's extras become the fragment's arguments, so BUNDLE_GOODS and BUNDLE_IS_ORIGIN
     * written by start() reach it.
     */
    override fun getFragment(): GoodsOrderFragment = GoodsOrderFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerGoodsOrderComponent.builder()
                .appComponent(AppApplication.appComponent)
                .goodsOrderPresenterModule(GoodsOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * Read back by GoodsOrderFragment.checkIsBuyOrigin, which falls back to false when the
         * flag is absent.
         */
        const val BUNDLE_IS_ORIGIN = "bundle_is_origin"

        /**
         * @param isFromOrigin bought at the original price
         */
        fun start(context: Context, goodsBean: GoodsBean, isFromOrigin: Boolean) {
            // The cast picks the Serializable overload of putExtra, and the fragment reads the
            // goods back with getSerializable.
            context.startActivity(Intent(context, GoodsOrderActivity::class.java)
                    .putExtra(GoodsDetailActivity.BUNDLE_GOODS, goodsBean as java.io.Serializable)
                    .putExtra(BUNDLE_IS_ORIGIN, isFromOrigin))
        }
    }
}
