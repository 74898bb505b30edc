/*
 * Hosts the knowledge order message list, passing the intent extras on as fragment arguments, and
 * injects nothing.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.baseproject.base.TSActivity

class KownOrderMsgListActivity : TSActivity<KownOrderMsgListPresenter, KownOrderMsgListFragment>() {

    override fun getFragment(): KownOrderMsgListFragment {
        return KownOrderMsgListFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
    }
}
