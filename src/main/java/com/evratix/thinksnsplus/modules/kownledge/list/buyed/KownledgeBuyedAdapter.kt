/*
 * Binds each KownledgeOrderBean into item_kownledge_buyed through CommonAdapter's convert.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * A bought course: its title, and the chapter last read (if any).
 */
class KownledgeBuyedAdapter(context: Context, datas: List<KownledgeOrderBean>)
    : CommonAdapter<KownledgeOrderBean>(context, R.layout.item_kownledge_buyed, datas) {

    override fun convert(holder: ViewHolder, data: KownledgeOrderBean, position: Int) {
        holder.setText(R.id.tv_kown_title, data.knowledge?.title)
        // When a last read chapter exists, its title fills the kown_last_read_format string, so a
        // chapter titled Intro is shown through that format; when there is none, kown_not_read is
        // shown instead.
        holder.setText(R.id.tv_kown_last_read, data.last_read_chapter?.let {
            String.format(mContext.getString(R.string.kown_last_read_format), it.title)
        } ?: mContext.getString(R.string.kown_not_read))
    }
}
