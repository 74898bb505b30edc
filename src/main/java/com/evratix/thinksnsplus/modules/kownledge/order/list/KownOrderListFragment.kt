package com.evratix.thinksnsplus.modules.kownledge.order.list

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

/**
 * The knowledge orders the user paid for (a page of the exchange orders), each with its course and score; a tap on
 * an order not commented on yet opens the composer for a comment on its course.
 */
class KownOrderListFragment : KownOrderMsgListFragment() {

    override fun showToolbar(): Boolean = false

    override fun getUserType(): String = "user"

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = super.getAdapter() as CommonAdapter<KownledgeOrderBean>
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                mPresenter.checkCanSendingComment(mListDatas[position])
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false
        })
        return adapter
    }

    /**
     * The dynamic composer, for a comment on the order's course.
     */
    override fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {
        val sendDynamicBean = SendDynamicDataBean()
        sendDynamicBean.dynamicType = 1
        sendDynamicBean.setKnowledge(kownledgeOrderBean.knowledge)
        SendDynamicActivity.startToSendDynamicActivity(mActivity, sendDynamicBean)
    }

    companion object {
        fun newInstance(bundle: Bundle?): KownOrderListFragment {
            val fragment = KownOrderListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
