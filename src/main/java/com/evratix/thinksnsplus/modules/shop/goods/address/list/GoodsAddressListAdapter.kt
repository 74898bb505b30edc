/*
 * Shows each delivery address as one row of a CommonAdapter list. The row carries the province,
 * city and county on one line, and a label telling whether that address is the default. An edit
 * button passes the row's position to the single listener set from outside.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Delivery addresses: the place, the default one marked; a tap on edit goes to the listener.
 */
class GoodsAddressListAdapter(context: Context, datas: List<GoodsAddressBean>) :
        CommonAdapter<GoodsAddressBean>(context, R.layout.item_goods_address, datas) {

    interface OnEditClickLisener {
        fun onEditClick(position: Int)
    }

    private var mOnEditClickLisener: OnEditClickLisener? = null

    fun setOnEditClickLisener(lisener: OnEditClickLisener) {
        mOnEditClickLisener = lisener
    }

    override fun convert(holder: ViewHolder, data: GoodsAddressBean, position: Int) {
        holder.getTextView(R.id.tv_address).text = "${data.province} ${data.city} ${data.county}"
        holder.getTextView(R.id.tv_default).setText(if (data.isIs_default) R.string.goods_address_default else R.string.goods_address_not_default)
        // The position is fixed when the row is bound. With no listener set, a tap on edit does
        // nothing.
        holder.getView<android.view.View>(R.id.tv_edit).setOnClickListener { mOnEditClickLisener?.onEditClick(position) }
    }
}
