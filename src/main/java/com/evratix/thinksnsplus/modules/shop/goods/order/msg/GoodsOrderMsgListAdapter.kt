/*
 * Binds each GoodsOrderBean to one RecyclerView row and passes taps back by row position to two
 * optional listeners. The constructor's mIsShop flag and setShowCommentButton decide which buttons
 * a row may show. convert then reads each order's pay_status, express and isCommented to pick the
 * state text and the visible buttons. Listeners are plain fields called with ?., so a listener
 * left unset makes its tap do nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import android.view.View
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * A goods order: the goods, the buyer, quantity and score, its state (paid, shipped, commented); the seller ships a
 * paid order not shipped yet, a shipped order opens its logistics, the buyer comments (when the comment button is
 * shown); a long press deletes it.
 */
class GoodsOrderMsgListAdapter(context: Context, datas: List<GoodsOrderBean>, private val mIsShop: Boolean)
    : CommonAdapter<GoodsOrderBean>(context, R.layout.item_goods_order_msg, datas) {

    /**
     * The buyer's comment button.
     */
    interface OnCommentBtClickLisener {
        fun onCommentBtClick(holder: Int)

        fun onCommentBtLongClick(holder: Int)
    }

    /**
     * The order's other actions.
     */
    interface OnOrderClickListener {
        fun onShipClick(position: Int)

        fun onLogisticsClick(position: Int)

        fun onDeleteClick(position: Int)
    }

    private var mOnCommentBtClickLisener: OnCommentBtClickLisener? = null
    /**
     * Read on every bind, so a change shows only on rows bound after it. Nothing here redraws the
     * list.
     */
    private var mShowCommentButton = false
    var onOrderClickListener: OnOrderClickListener? = null

    fun setOnCommentBtClickLisener(listener: OnCommentBtClickLisener) {
        mOnCommentBtClickLisener = listener
    }

    fun setShowCommentButton(show: Boolean) {
        mShowCommentButton = show
    }

    override fun convert(holder: ViewHolder, data: GoodsOrderBean, position: Int) {
        holder.setText(R.id.tv_goods_title, data.commodity?.title)
        holder.setText(R.id.tv_order_user, data.user?.name)
        holder.setText(R.id.tv_order_score, mContext.getString(R.string.goods_order_quantity_score_format, data.quantity, data.total_score))
        // The checks run in order. An order whose pay_status is not 2 reads as awaiting payment
        // even if express is set. A paid order with no express reads as awaiting shipping, and a
        // paid, shipped order reads as commented or shipped depending on isCommented. Example:
        // pay_status 2, express set, isCommented false gives the shipped text.
        holder.setText(R.id.tv_order_state, mContext.getString(when {
            data.pay_status != 2 -> R.string.goods_order_state_wait_pay
            data.express == null -> R.string.goods_order_state_wait_ship
            data.isCommented -> R.string.goods_order_state_commented
            else -> R.string.goods_order_state_shipped
        }))
        // Ship shows only for the shop side on a paid order with no express yet, which is the same
        // case that reads as awaiting shipping. Logistics shows whenever express is set.
        holder.setVisible(R.id.tv_order_ship, if (mIsShop && data.pay_status == 2 && data.express == null) View.VISIBLE else View.GONE)
        holder.setVisible(R.id.tv_order_logistics, if (data.express != null) View.VISIBLE else View.GONE)
        holder.setVisible(R.id.tv_order_comment, if (mShowCommentButton) View.VISIBLE else View.GONE)
        // Listeners are set again on every bind because rows are recycled. adapterPosition is read
        // at tap time, so it gives the row's current place.
        holder.getView<View>(R.id.tv_order_ship).setOnClickListener { onOrderClickListener?.onShipClick(holder.adapterPosition) }
        holder.getView<View>(R.id.tv_order_logistics).setOnClickListener { onOrderClickListener?.onLogisticsClick(holder.adapterPosition) }
        holder.getView<View>(R.id.tv_order_comment).setOnClickListener { mOnCommentBtClickLisener?.onCommentBtClick(holder.adapterPosition) }
        holder.getView<View>(R.id.tv_order_comment).setOnLongClickListener {
            mOnCommentBtClickLisener?.onCommentBtLongClick(holder.adapterPosition)
            true
        }
        // Returning true consumes the long press, so no click follows it. A long press anywhere on
        // the row goes to onDeleteClick.
        holder.convertView.setOnLongClickListener {
            onOrderClickListener?.onDeleteClick(holder.adapterPosition)
            true
        }
    }
}
