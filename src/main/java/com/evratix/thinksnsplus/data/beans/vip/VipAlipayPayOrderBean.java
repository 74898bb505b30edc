package com.evratix.thinksnsplus.data.beans.vip;

/**
 * A VIP order to pay with Alipay: pay_data is the signed order string.
 */
public class VipAlipayPayOrderBean {

    private String pay_data;

    public String getPay_data() {
        return pay_data;
    }
}
