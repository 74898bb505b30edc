/*
 * Hosts the exchange-order pager fragment and passes the launching intent's extras on as its
 * arguments; componentInject is empty, so nothing is injected here.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

class ExchangeOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, ExchangeOrderContainerViewPagerFragment>() {
    override fun getFragment(): ExchangeOrderContainerViewPagerFragment {
        return ExchangeOrderContainerViewPagerFragment.initFragment(intent.extras)
    }

    override fun componentInject() {

    }
}
