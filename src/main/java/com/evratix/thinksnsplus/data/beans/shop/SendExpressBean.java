package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Body of a new shipment (api/v2/mall/expresses): the order shipped, the express company and its number.
 */
public class SendExpressBean {

    private Long order_id;
    private Long company_id;
    private String number;

    public SendExpressBean(Long order_id, Long company_id, String number) {
        this.order_id = order_id;
        this.company_id = company_id;
        this.number = number;
    }
}
