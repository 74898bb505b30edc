package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Body of a new shipment (api/v2/mall/expresses).
 */
public class SendExpressBean {
}
