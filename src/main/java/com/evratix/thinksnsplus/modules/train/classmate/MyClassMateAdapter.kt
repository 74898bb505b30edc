/*
 * Renders user records as classmate cards in a RecyclerView list. It draws either a placeholder
 * card or a real user card. A user_id of -1 gives a placeholder: a 130dp card with name, intro and
 * follow button hidden and a stock head image. Any other record gets name, intro, a round avatar
 * and a follow button styled by follow state. Holders are reused, so the real-card path first
 * undoes each change the placeholder path makes. Follow taps go to the optional
 * FollowClickLisenler with the bound position, and card taps open that user's personal center.
 */
package com.evratix.thinksnsplus.modules.train.classmate

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.SkinUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers

class MyClassMateAdapter(context: Context, datas: List<UserInfoBean>, private var mFollowLisenler: FollowClickLisenler? = null) : CommonAdapter<UserInfoBean>(context, R.layout.item_my_class_mate, datas) {

    override fun convert(holder: ViewHolder, data: UserInfoBean, position: Int) {
        val mIvfollow: TextView = holder.getView(R.id.iv_card_user_follow)
        // user_id -1 marks a placeholder card
        if (data.user_id != null && data.user_id!!.toLong() == -1L) {
            // The container's params are replaced outright with a fixed height, so the card size
            // does not depend on the hidden children.
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.height = ConvertUtils.dp2px(context, 130f)
            holder.getView<View>(R.id.ll_user_card_container).layoutParams = layoutParams
            mIvfollow.visibility = View.GONE
            holder.getView<View>(R.id.tv_card_name).visibility = View.GONE
            holder.getView<View>(R.id.tv_card_intro).visibility = View.GONE
            val v = holder.getView<View>(R.id.iv_card_head)
            // The cast holds only while the head view's parent is a LinearLayout; any other parent
            // throws ClassCastException here.
            val layoutParamsIv = v.layoutParams as LinearLayout.LayoutParams
            layoutParamsIv.width = ConvertUtils.dp2px(context, 38f)
            layoutParamsIv.height = ConvertUtils.dp2px(context, 38f)
            layoutParamsIv.topMargin = ConvertUtils.dp2px(context, 45f)
            layoutParamsIv.gravity = Gravity.CENTER
            v.layoutParams = layoutParamsIv
            v.setBackgroundResource(R.mipmap.icon_temp_head)
            // Listeners are cleared so a recycled holder does not keep opening an earlier user's
            // page or follow action from a placeholder card.
            holder.getConvertView().setOnClickListener(null)
            mIvfollow.setOnClickListener(null)
            return
        }

        // A holder last bound to a placeholder card gets the layout's card height, texts and head back.
        holder.getView<View>(R.id.ll_user_card_container).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.getView<View>(R.id.tv_card_name).visibility = View.VISIBLE
        holder.getView<View>(R.id.tv_card_intro).visibility = View.VISIBLE
        // New 50dp-square params drop the 45dp top margin and centre gravity that the placeholder
        // path set on the head.
        holder.getView<View>(R.id.iv_card_head).layoutParams = LinearLayout.LayoutParams(ConvertUtils.dp2px(context, 50f), ConvertUtils.dp2px(context, 50f))
        holder.getView<View>(R.id.iv_card_head).background = null
        holder.setText(R.id.tv_card_name, data.name)
        holder.setText(R.id.tv_card_intro, data.intro)
        ImageUtils.loadCircleUserHeadPic(data, holder.getView(R.id.iv_card_head))
        // The follow button is hidden only on the logged-in user's own card; a null user_id always
        // shows it.
        holder.getView<View>(R.id.iv_card_user_follow).visibility = if (data.user_id != null && data.user_id == AppApplication.getmCurrentLoginAuth().user_id) View.GONE else View.VISIBLE

        // Three styles come from the two flags: following and follower gives the mutual label,
        // following alone gives "followed" (both in colorW4 on the followed stroke), and not
        // following gives "add follow" in colorW1.
        if (data.isFollowing) { // 已关注
            if (data.isFollower) { // 互相关注
                mIvfollow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke)
                mIvfollow.setText(R.string.followed_eachother)
                mIvfollow.setTextColor(SkinUtils.getColor(R.color.colorW4))
            } else {
                mIvfollow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke)
                mIvfollow.setText(R.string.followed)
                mIvfollow.setTextColor(SkinUtils.getColor(R.color.colorW4))
            }
        } else {
            mIvfollow.setBackgroundResource(R.drawable.shape_button_user_follow_stroke)
            mIvfollow.setText(R.string.add_follow)
            mIvfollow.setTextColor(SkinUtils.getColor(R.color.colorW1))
        }

        // throttleFirst passes the first tap and drops the rest within one second, so a double tap
        // reaches the listener once; the position is the one captured at this bind.
        RxView.clicks(holder.getView(R.id.iv_card_user_follow))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mFollowLisenler?.onFollowClicked(holder.getView(R.id.iv_card_user_follow), position)
                }

        // Card taps use the same one-second throttle before opening this record's personal center.
        RxView.clicks(holder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            toUserCenter(context, data)
        }


    }


    /**
     * 前往用户中心
     */
    private fun toUserCenter(context: Context, userInfoBean: UserInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean)
    }

    /**
     * func: 关注点击监听器
     */

    interface FollowClickLisenler {
        /**
         * The button view is passed so the implementer can restyle it after the follow state
         * changes.
         */
        fun onFollowClicked(view: TextView, position: Int)
    }
}
