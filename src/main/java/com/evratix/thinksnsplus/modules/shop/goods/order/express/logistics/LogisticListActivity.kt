/*
 * Shows the logistics for an order. startLogisticListActivity packs the express info and goods
 * order into the intent extras as parcelables, and the activity passes those extras unchanged to
 * LogisticListFragment. componentInject is empty, so no Dagger setup happens here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * 物流页面
 */
class LogisticListActivity : TSActivity<LogisticListPresenter, LogisticListFragment>() {

    override fun getFragment(): LogisticListFragment {
        return buildFragment()
    }

    override fun componentInject() {
    }

    protected fun buildFragment(): LogisticListFragment {
        return LogisticListFragment.newInstance(intent.extras)
    }

    companion object {
        fun startLogisticListActivity(context: Context, expressInfoBean: ExpressInfoBean,
                                      goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, LogisticListActivity::class.java)
            // Both beans go into one bundle so buildFragment can forward intent.extras whole.
            val bundle = Bundle()
            bundle.putParcelable("bundle_express_info", expressInfoBean)
            bundle.putParcelable("bundle_goods_order", goodsOrderBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
