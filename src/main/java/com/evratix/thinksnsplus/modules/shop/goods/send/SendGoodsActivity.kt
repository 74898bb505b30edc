package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.evratix.thinksnsplus.R

/**
 * Publishing goods (SendGoodsFragment is not built yet): a plain screen for now that says what it is.
 */
class SendGoodsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.send_goods)
        val textView = TextView(this)
        textView.setText(R.string.send_goods)
        setContentView(textView)
    }

    companion object {
        fun startSendGoodsActivity(activity: Activity) {
            activity.startActivity(Intent(activity, SendGoodsActivity::class.java))
        }
    }
}
