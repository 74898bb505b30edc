package com.evratix.thinksnsplus.data.beans.vip;

import com.evratix.thinksnsplus.data.beans.WXPayInfo;

/**
 * A VIP order to pay with WeChat, with the pay request fields.
 */
public class VipWechatPayOrderBean {

    private WXPayInfo pay_data;

    public WXPayInfo getPay_data() {
        return pay_data;
    }
}
