/*
 * Lists one checkbox per province from AreaListPresenter.readAreas, checked when the goods'
 * remote_areas already holds that name. Done collects the checked names in list order into
 * remote_areas, replacing the old list, and returns the goods with RESULT_OK. Names saved earlier
 * that are no longer in the area data are dropped, since only the boxes are read back.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity

/**
 * The remote areas the goods are not sent to: the provinces of the area data, those checked; the goods being
 * published come back with them.
 */
class GoodsBuyAddressLimitActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.goods_buy_address_limit)
        // The goods extra is required; starting without it throws here.
        val goods = intent.getParcelableExtra<SendGoodsDataBean>(GoodsBuyLimitActivity.BUNDLE_GOODS_BEAN_DATA)!!
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val boxes = LinearLayout(this)
        boxes.id = R.id.ll_goods_remote_areas
        boxes.orientation = LinearLayout.VERTICAL
        for (province in AreaListPresenter.readAreas(this)) {
            val box = CheckBox(this)
            box.text = province.name
            // A null remote_areas leaves every box unchecked, since null == true is false.
            box.isChecked = goods.remote_areas?.contains(province.name) == true
            boxes.addView(box)
        }
        val scroll = ScrollView(this)
        scroll.addView(boxes)
        // Zero height with weight 1 gives the list the remaining space, so the done button stays
        // visible below it.
        root.addView(scroll, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val done = TextView(this)
        done.id = R.id.tv_goods_limit_done
        done.setText(R.string.determine)
        done.setOnClickListener {
            // Every child of boxes is a CheckBox added in the loop above. Names come from the box
            // text, so later matching depends on the province names staying the same; nothing
            // checked saves an empty list, not null.
            goods.remote_areas = (0 until boxes.childCount).map { boxes.getChildAt(it) as CheckBox }
                    .filter { it.isChecked }.map { it.text.toString() }
            // The cast picks the Parcelable overload, matching how the goods were read on start.
            setResult(RESULT_OK, Intent().putExtra(GoodsBuyLimitActivity.BUNDLE_GOODS_BEAN_DATA, goods as android.os.Parcelable))
            finish()
        }
        root.addView(done)
        setContentView(root)
    }

    companion object {
        /**
         * Uses the limit screen's key, so both limit screens hand goods back the same way.
         */
        fun startGoodsBuyAddressLimitActivity(activity: Activity, requestCode: Int, goods: SendGoodsDataBean) {
            activity.startActivityForResult(Intent(activity, GoodsBuyAddressLimitActivity::class.java)
                    .putExtra(GoodsBuyLimitActivity.BUNDLE_GOODS_BEAN_DATA, goods as android.os.Parcelable), requestCode)
        }
    }
}
