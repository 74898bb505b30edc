/*
 * Hosts the goods detail screen. The intent's extras, holding the goods, become the arguments of a
 * GoodsDetailContainerFragment. componentInject builds the Dagger component with that fragment as
 * the presenter's view, so mContanierFragment must already be set when it runs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * A goods' detail.
 */
class GoodsDetailActivity : TSActivity<GoodsDetailContanerPresenter, GoodsDetailContainerFragment>() {

    override fun getFragment(): GoodsDetailContainerFragment {
        return GoodsDetailContainerFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        DaggerGoodsDetailContanerComponent.builder()
                .appComponent(AppApplication.appComponent)
                .goodsDetailContanerPresenterModule(GoodsDetailContanerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object  {
        const val BUNDLE_GOODS = "bundle_goods"

        /**
         * The cast selects the Serializable overload of putExtra. This matches the getSerializable
         * read under BUNDLE_GOODS in the fragment's initView.
         */
        fun startGoodsDetailActivity(context: Context, bean: GoodsBean) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra(BUNDLE_GOODS, bean as java.io.Serializable)
            context.startActivity(intent)
        }
    }
}
