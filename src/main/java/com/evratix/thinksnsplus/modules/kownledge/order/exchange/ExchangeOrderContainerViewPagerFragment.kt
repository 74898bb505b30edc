/*
 * Builds a two-tab pager: goods purchase history first, then knowledge orders. The toolbar's right
 * button opens the bought-courses screen. The base pager class calls the title and fragment
 * builders, and both lists must keep the same order so each title matches its page.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity
import com.evratix.thinksnsplus.modules.kownledge.order.list.KownOrderListFragment
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow

class ExchangeOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {

    private var mWalletWithdrawPopWindwow: WalletWithdrawPopWindwow? = null


    override fun initView(rootView: View) {
        super.initView(rootView)

        // This runs after super.initView. The right-hand link is hidden for users who can send
        // goods, and all other users keep it.
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            mTsvToolbar.rightTextView.visibility = View.GONE
        }
    }

    /**
     * The courses bought, with the chapter last read.
     */
    override fun setRightTitle(): String = getString(R.string.buyed_kown)

    override fun setRightClick() {
        startActivity(Intent(mActivity, KownledgeBuyedActivity::class.java))
    }

    /**
     * This value is returned to the base pager class and equals the two tabs built below.
     */
    override fun getOffsetPage(): Int {
        return 2
    }

    override fun initTitles(): MutableList<String> {
        val mTitles = ArrayList<String>()
        mTitles.add(getString(R.string.goods))
        mTitles.add(getString(R.string.kownledge))
        return mTitles
    }

    override fun initFragments(): MutableList<Fragment> {

        // The fragments are created only on the first call, and later calls return the same
        // instances. Each child gets a fresh empty Bundle, so neither child sees this fragment's
        // arguments.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()

            mFragmentList!!.add(PurchaseHistoryListFragment.initFragment(Bundle()))
            mFragmentList!!.add(KownOrderListFragment.newInstance(Bundle()))
        }

        return this.mFragmentList as MutableList<Fragment>
    }

    override fun onDestroyView() {
        // The pop window is dismissed before the base class tears down the view.
        dismissPop(mWalletWithdrawPopWindwow)
        super.onDestroyView()
    }

    companion object {

        /**
         * A null bundle leaves the fragment with no arguments.
         */
        fun initFragment(bundle: Bundle?): ExchangeOrderContainerViewPagerFragment {
            val fragment = ExchangeOrderContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
