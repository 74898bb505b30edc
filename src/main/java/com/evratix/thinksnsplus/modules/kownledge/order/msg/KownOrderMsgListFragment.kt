/*
 * Shows knowledge orders one row each, with the course title, user name and total score; a long
 * press on a row asks the presenter to delete that order. The presenter reads the user type,
 * period, agent and extras from this view's getters on every request. After a first page it calls
 * callAndShowAmountStatisticsApi, and the total score ends up in the toolbar's right text. The
 * component built in onCreate wraps this fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.AuthorizedAgentListFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * The orders of the author's courses in a period (the sales-order launch's INTENT_START_TIME, INTENT_END_TIME; its
 * INTENT_AGENT_ID, an authorized agent's, is sent as agent_id): each with its course, buyer and score, deleted with
 * a long press; the total score in the toolbar.
 */
open class KownOrderMsgListFragment : TSListFragment<KownOrderMsgListContract.Presenter, KownledgeOrderBean>(), KownOrderMsgListContract.View {

    /**
     * Filled in by the component built in onCreate.
     */
    @Inject
    lateinit var mKownOrderMsgListPresenter: KownOrderMsgListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module receives this fragment, so the presenter the component builds reports back to
        // it.
        DaggerKownOrderMsgListComponent.builder()
                .appComponent(AppApplication.appComponent)
                .kownOrderMsgListPresenterModule(KownOrderMsgListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun setCenterTitle(): String = getString(R.string.kown_order_msg)

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = object : CommonAdapter<KownledgeOrderBean>(mActivity, R.layout.item_kown_order_msg, mListDatas) {
            override fun convert(holder: ViewHolder, data: KownledgeOrderBean, position: Int) {
                // Course and user may be null, so both are read with safe calls.
                holder.setText(R.id.tv_kown_title, data.knowledge?.title)
                holder.setText(R.id.tv_order_user, data.user?.name)
                holder.setText(R.id.tv_order_score, data.total_score?.toString())
                // The listener is set again on each bind and reads adapterPosition when pressed,
                // so a row that has moved since binding deletes the order now at its place.
                holder.convertView.setOnLongClickListener {
                    mPresenter.deleteOrder(holder.adapterPosition)
                    true
                }
            }
        }
        return adapter
    }

    /**
     * Missing arguments or a missing key give an empty string, which the presenter sends as
     * start_date; getIntentEndTime works the same way.
     */
    override fun getIntentStartTime(): String = arguments?.getString(AuthorizedAgentListFragment.INTENT_START_TIME) ?: ""

    override fun getIntentEndTime(): String = arguments?.getString(AuthorizedAgentListFragment.INTENT_END_TIME) ?: ""

    /**
     * The id is null unless the key is present, so a missing agent is not read as getLong's
     * default of 0.
     */
    override fun getAgentId(): Long? = arguments?.takeIf { it.containsKey(AuthorizedAgentListFragment.INTENT_AGENT_ID) }
            ?.getLong(AuthorizedAgentListFragment.INTENT_AGENT_ID)

    /**
     * Sent as with_extras on every list request; the rows read the knowledge and user fields of
     * each order.
     */
    override fun getWithExtras(): String = "knowledge,user"

    /**
     * The presenter calls this only after a first page, not after loading more.
     */
    override fun callAndShowAmountStatisticsApi(tempMaxId: Long?) {
        mPresenter.requestAmountStatistics(tempMaxId)
    }

    override fun updateUIAmountStatistics(data: AmountStatisticsBean?) {
        // With no statistics, or with a null total, the format receives "0".
        mToolbarRight.text =
                String.format(getString(R.string.kown_order_total_score_format), data?.total_score ?: "0")
    }

    companion object {

        fun newInstance(bundle: Bundle?): KownOrderMsgListFragment {
            val fragment = KownOrderMsgListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
