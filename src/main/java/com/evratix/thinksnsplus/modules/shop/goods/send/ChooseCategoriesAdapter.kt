/*
 * Binds each goods category's name into a RecyclerView row and marks the row by its isChoosed
 * flag.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The goods categories to choose one from; the chosen one is marked.
 */
class ChooseCategoriesAdapter(context: Context, datas: List<GoodsCategoriesBean>)
    : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_choose_goods_category, datas) {

    override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
        // Both the selected state and the background are set on every bind, chosen or not, because
        // a recycled row would otherwise keep the previous category's look.
        val name = holder.getView<TextView>(R.id.tv_name)
        name.text = data.name
        name.isSelected = data.isChoosed
        name.setBackgroundResource(if (data.isChoosed) R.color.themeColor else R.color.bgColor)
    }
}
