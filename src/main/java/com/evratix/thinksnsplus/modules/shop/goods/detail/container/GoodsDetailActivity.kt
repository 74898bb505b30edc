package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * A goods' detail (its container fragment and contract are still to be written round GoodsDetailContanerPresenter): a plain screen for now that shows what it was given.
 */
class GoodsDetailActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.screen_goods_detail)
        val bean = intent.getSerializableExtra(BUNDLE_GOODS) as GoodsBean
        val textView = TextView(this)
        textView.text = "$title\nid: ${bean.id}"
        setContentView(textView)
    }

    companion object  {
        const val BUNDLE_GOODS = "bundle_goods"

        fun startGoodsDetailActivity(context: Context, bean: GoodsBean) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra(BUNDLE_GOODS, bean as java.io.Serializable)
            context.startActivity(intent)
        }
    }
}
