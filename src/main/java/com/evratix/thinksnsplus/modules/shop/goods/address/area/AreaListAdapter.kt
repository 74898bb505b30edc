/*
 * Renders the area names of the current level and marks the row whose name equals the choice
 * already stored for that level. The marked row is drawn in the theme color and the others in the
 * content color.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The areas of a level; the one chosen at that level is marked.
 */
class AreaListAdapter(private val mView: AreaListContract.View, datas: List<BaseAddressBean>)
    : CommonAdapter<BaseAddressBean>((mView as AreaListFragment).requireContext(), R.layout.item_area, datas) {

    override fun convert(holder: ViewHolder, data: BaseAddressBean, position: Int) {
        val chosen = mView.getCurrenChooseAddressBean()
        val name = holder.getView<TextView>(R.id.tv_name)
        name.text = data.name
        // The level picks the field to compare: LEVEL_PROVICE uses the province, LEVEL_CITY the
        // city, and any other level the county. For example, on the city level the row named like
        // chosen.city is selected. Rows are matched by name only.
        name.isSelected = data.name == when (mView.getCurrenLevel()) {
            AreaListFragment.LEVEL_PROVICE -> chosen.province
            AreaListFragment.LEVEL_CITY -> chosen.city
            else -> chosen.county
        }
        name.setTextColor(name.context.resources.getColor(if (name.isSelected) R.color.themeColor else R.color.important_for_content))
    }
}
