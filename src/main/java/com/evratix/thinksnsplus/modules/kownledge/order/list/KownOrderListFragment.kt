package com.evratix.thinksnsplus.modules.kownledge.order.list

import android.os.Bundle
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment

/**
 * The knowledge orders the user paid for (a page of the exchange orders), each with its course and score.
 */
class KownOrderListFragment : KownOrderMsgListFragment() {

    override fun showToolbar(): Boolean = false

    override fun getUserType(): String = "user"

    companion object {
        fun newInstance(bundle: Bundle?): KownOrderListFragment {
            val fragment = KownOrderListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
