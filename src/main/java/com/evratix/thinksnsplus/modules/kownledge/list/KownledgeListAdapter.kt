/*
 * Binds knowledge items into two-column list cells, showing price, join count and cover according
 * to each item's status and score. The cell width is computed once at construction and reused to
 * size every bound cell and its cover image.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class KownledgeListAdapter(
        context: Context,
        datas: List<KownledgeBean>) : CommonAdapter<KownledgeBean>(context, R.layout.item_kownledge_list, datas) {
    /**
     * 宽度
     */
    private var mItemWith: Int = 0

    /**
     * Two cells share a row with padding on both outer edges and between them, so three paddings
     * come off the screen width; with a 1080 px screen and 30 px padding this gives (1080 - 90) /
     * 2 = 495.
     */
    init {
        val padding = context.resources.getDimensionPixelOffset(R.dimen.spacing_mid)
        mItemWith = (DeviceUtils.getScreenWidth(context) - 3 * padding) / 2
    }

    override fun convert(holder: ViewHolder, data: KownledgeBean, position: Int) {
        convertItem(holder, data, position)
    }

    protected fun convertItem(holder: ViewHolder, data: KownledgeBean, position: Int) {
        holder.getTextView(com.rileyedu.app.R.id.tv_kown_title).text = data.title
        holder.getTextView(R.id.tv_kown_sub_title).text = data.subtitle
        holder.getTextView(R.id.tv_kown_join).text = String.format(context.getString(R.string.kown_joined_number), data.orders_count)
        // 未发布
        holder.setVisible(R.id.rl_gold, if (data.status == 0) View.GONE else View.VISIBLE)
        holder.setVisible(R.id.txt_not_pub, if (data.status == 0) View.VISIBLE else View.GONE)
        // 已加入人数
        holder.setVisible(R.id.tv_kown_join, if (data.status == 0) View.GONE else View.VISIBLE)


        if (data.score > 0) {
            holder.setVisible(R.id.tv_kown_gold, View.VISIBLE)
            holder.setVisible(R.id.tv_kown_gold_name, View.VISIBLE)
            holder.setText(R.id.tv_kown_gold, data.score.toString())
            holder.setText(R.id.tv_kown_gold_name, ConfigRepository.getGoldName(mContext!!.applicationContext))
        } else {
            // INVISIBLE keeps the score view's space in the layout while the name view shows the
            // free label instead of the gold name.
            holder.setVisible(R.id.tv_kown_gold, View.INVISIBLE)
            holder.setVisible(R.id.tv_kown_gold_name, View.VISIBLE)
            holder.setText(R.id.tv_kown_gold_name, mContext.resources.getString(R.string.free))
        }
// 占位图
        ImageUtils.loadImageDefault(holder.getImageViwe(com.rileyedu.app.R.id.iv_kown_pic), if (TextUtils.isEmpty(data.cover?.url)) "" else data.cover?.url)

        (holder.getImageViwe(com.rileyedu.app.R.id.iv_kown_pic).layoutParams).height = mItemWith / 2
        // The cover is half as tall as the cell is wide, so with a 495 px cell it is 247 px.
        holder.getView<View>(R.id.fl_kown_coantner).layoutParams.width = mItemWith
    }
}
