/*
 * Builds its form in code: three number fields filled from the goods passed in, and a done button.
 * Done reads each field back into the goods, returns them with RESULT_OK and closes; leaving any
 * other way returns no result. The goods travel as a Parcelable under BUNDLE_GOODS_BEAN_DATA both
 * ways, and the address-limit screen reuses that key.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

/**
 * The goods' buy limits: the least per order, and at most how many in how many days (0 or empty: no limit); the
 * goods being published come back with them.
 */
class GoodsBuyLimitActivity : Activity() {

    private lateinit var mGoods: SendGoodsDataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.goods_buy_limit)
        // The goods extra is required; starting without it throws here.
        mGoods = intent.getParcelableExtra(BUNDLE_GOODS_BEAN_DATA)!!
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        // The fields are added in this order, top to bottom: least per order, days, then quantity.
        val min = field(root, R.id.et_goods_order_min_qty, R.string.goods_buy_limit_min, mGoods.order_min_qty)
        val days = field(root, R.id.et_goods_buy_limit_days, R.string.goods_buy_limit_days, mGoods.buy_limit_days)
        val qty = field(root, R.id.et_goods_buy_limit_qty, R.string.goods_buy_limit_qty, mGoods.buy_limit_qty)
        val done = TextView(this)
        done.id = R.id.tv_goods_limit_done
        done.setText(R.string.determine)
        done.setOnClickListener {
            mGoods.order_min_qty = number(min)
            mGoods.buy_limit_days = number(days)
            mGoods.buy_limit_qty = number(qty)
            // The cast picks the Parcelable overload of putExtra, which the caller's
            // getParcelableExtra reads back.
            setResult(RESULT_OK, Intent().putExtra(BUNDLE_GOODS_BEAN_DATA, mGoods as android.os.Parcelable))
            finish()
        }
        root.addView(done)
        setContentView(root)
    }

    /**
     * Each field gets a fixed id and accepts digits only. A null value leaves the field empty so
     * its hint shows, while 0 shows as "0".
     */
    private fun field(root: LinearLayout, id: Int, hint: Int, value: Int?): EditText {
        val field = EditText(this)
        field.id = id
        field.setHint(hint)
        field.inputType = InputType.TYPE_CLASS_NUMBER
        value?.let { field.setText(it.toString()) }
        root.addView(field)
        return field
    }

    /**
     * The number typed; none (or 0) is no limit.
     */
    private fun number(field: EditText): Int? = field.text.toString().toIntOrNull()?.takeIf { it > 0 }

    companion object {
        const val BUNDLE_GOODS_BEAN_DATA = "bundle_goods_bean_data"

        /**
         * The goods go out the same way they come back, so the caller reads the result with the
         * same key.
         */
        fun startGoodsBuyLimitActivity(activity: Activity, requestCode: Int, goods: SendGoodsDataBean) {
            activity.startActivityForResult(Intent(activity, GoodsBuyLimitActivity::class.java)
                    .putExtra(BUNDLE_GOODS_BEAN_DATA, goods as android.os.Parcelable), requestCode)
        }
    }
}
