package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * The goods' options as tags, each with a remove mark; the last ("") is the tag that adds one.
 */
class ChooseOptionsAdapter(private val mContext: Context, datas: List<String>) : TagAdapter<String>(datas) {

    /**
     * Told of the option whose remove mark was tapped.
     */
    interface OnCancelClickListener {
        fun onCancelClick(position: Int)
    }

    private var mOnCancelClickListener: OnCancelClickListener? = null

    fun setOnCancelClickListener(listener: OnCancelClickListener) {
        mOnCancelClickListener = listener
    }

    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        val tag = LayoutInflater.from(mContext).inflate(R.layout.item_goods_option, parent, false)
        tag.findViewById<TextView>(R.id.tv_name).text = if (t.isEmpty()) mContext.getString(R.string.goods_option_add) else t
        val cancel = tag.findViewById<View>(R.id.iv_cancel)
        cancel.visibility = if (t.isEmpty()) View.GONE else View.VISIBLE
        cancel.setOnClickListener { mOnCancelClickListener?.onCancelClick(position) }
        return tag
    }
}
