/*
 * Binds logistics trace entries into a vertical timeline row with text, time, a dot, and line
 * segments above and below. Row 0 is the current node, highlighted in express color with either a
 * finished or a current icon. Row 1's upper segment is also highlighted to join it, and later rows
 * are grey. The last row drops its lower segments so the timeline ends there.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class LogisticListAdapter(context: Context?, layoutId: Int, datas: List<ExpressDetailBean>?) :
        CommonAdapter<ExpressDetailBean>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder, data: ExpressDetailBean, position: Int) {
        bindItem(holder, data, position)
    }

    protected fun bindItem(holder: ViewHolder, data: ExpressDetailBean, position: Int) {

        val mTvInfo = holder.getView<TextView>(R.id.tv_info)
        val mTvTime = holder.getView<TextView>(R.id.tv_time)
        val mViewTop = holder.getView<View>(R.id.view_line_top)
        val mViewEnd = holder.getView<View>(R.id.view_line_end)
        val mViewDot = holder.getView<View>(R.id.view_dot)
        val mViewLine = holder.getView<View>(R.id.view_line_w)
        mTvInfo.text = data.content

        // A time containing "T" is reformatted by TimeUtils.getNormalTimeClearT; any other value
        // is shown unchanged.
        mTvTime.text = if (data.time.contains("T")) TimeUtils.getNormalTimeClearT(data.time)
        else data.time

        // 第一个为当前节点
        if (position == 0) {
            // The first node has no line above it.
            mViewTop.visibility = View.GONE
            mViewEnd.visibility = View.VISIBLE
            mViewLine.visibility = View.VISIBLE
            mViewEnd.setBackgroundResource(R.color.express_color)
            mTvInfo.setTextColor(ContextCompat.getColor(mTvInfo.context, R.color.express_color))
            mTvTime.setTextColor(ContextCompat.getColor(mTvInfo.context, R.color.express_color))
            // Status 3 picks the finished icon; any other status gets the current icon.
            mViewDot.background = if (data.status == 3) ContextCompat.getDrawable(context, R.mipmap.ico_logistics_finished)
            else ContextCompat.getDrawable(context, R.mipmap.ico_logistics_current)
        } else {

            // Row 0's end segment is in express color, so row 1's top segment matches it; later
            // rows use grey colorW4.
            if (position == 1) {
                mViewTop.setBackgroundResource(R.color.express_color)
            } else {
                mViewTop.setBackgroundResource(R.color.colorW4)
            }
            // Visibility is set explicitly because holders are recycled, and a row once bound as
            // row 0 or the last row would otherwise keep a GONE line.
            mViewTop.visibility = View.VISIBLE
            mViewEnd.visibility = View.VISIBLE
            mViewLine.visibility = View.VISIBLE
            mViewDot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics)
            mTvInfo.setTextColor(ContextCompat.getColor(mTvInfo.context, R.color.colorW3))
            mTvTime.setTextColor(ContextCompat.getColor(mTvInfo.context, R.color.colorW3))
        }
        //最后一条
        if (itemCount - 1 == position) {
            mViewEnd.visibility = View.GONE
            mViewLine.visibility = View.GONE
        }
    }
}
