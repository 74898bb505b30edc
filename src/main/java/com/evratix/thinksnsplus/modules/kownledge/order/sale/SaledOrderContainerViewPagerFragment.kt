/*
 * Shows the sold orders of a date range in two tabs inside a TSViewPagerFragment: goods first,
 * then knowledge. initFragment stores the launch's Bundle as this fragment's arguments.
 * initFragments then hands that same Bundle to both list fragments. Titles and pages are matched
 * by position, so the two lists must keep the same order.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.sale

import android.os.Bundle
import android.support.v4.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment

/**
 * Two pages, goods orders then knowledge orders, each given this fragment's arguments (the sales-order launch's
 * INTENT_START_TIME, INTENT_END_TIME, INTENT_PAGE_TYPE and, for an authorized agent, INTENT_AGENT_ID).
 */
class SaledOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {

    /**
     * Returns 2, the same count as the pages built in initFragments.
     */
    override fun getOffsetPage(): Int {
        return 2
    }

    /**
     * Index 0 is the goods tab and index 1 the knowledge tab, matching the order in initFragments.
     */
    override fun initTitles(): MutableList<String> {
        val mTitles = ArrayList<String>()
        mTitles.add(getString(R.string.goods))
        mTitles.add(getString(R.string.kownledge))
        return mTitles
    }

    /**
     * The list is built only on the first call; later calls return the same two fragments.
     */
    override fun initFragments(): MutableList<Fragment> {
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            mFragmentList!!.add(GoodsOrderMsgListFragment.newInstance(arguments))
            mFragmentList!!.add(KownOrderMsgListFragment.newInstance(arguments))
        }
        return this.mFragmentList as MutableList<Fragment>
    }

    companion object {

        /**
         * The bundle is null when the launch had no extras, and it is stored as it comes.
         */
        fun initFragment(bundle: Bundle?): SaledOrderContainerViewPagerFragment {
            val fragment = SaledOrderContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
