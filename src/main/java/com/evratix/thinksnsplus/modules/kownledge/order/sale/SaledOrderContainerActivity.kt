package com.evratix.thinksnsplus.modules.kownledge.order.sale

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

/**
 * The sold orders of a date range, opened from the sales-order screens: the seller's goods orders and the author's
 * knowledge orders in two tabs.
 */
class SaledOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, SaledOrderContainerViewPagerFragment>() {
    override fun getFragment(): SaledOrderContainerViewPagerFragment {
        // The launch's dates, page type and agent go to the pages unchanged.
        return SaledOrderContainerViewPagerFragment.initFragment(intent.extras)
    }

    override fun componentInject() {

    }
}
