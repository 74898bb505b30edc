package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import org.simple.eventbus.EventBus

class KownOrderMsgCleanNoticeSubscriber : BaseSubscribeForV2<Any>() {
    // Tells listeners that the order notices were cleared
    override fun onSuccess(data: Any?) {
        // Only subscribers tagged "update_notice_clean" taking a String receive this payload.
        EventBus.getDefault().post("konwledge_order", "update_notice_clean")
    }
}
