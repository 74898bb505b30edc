package com.evratix.thinksnsplus.data.beans.vip;

/**
 * The VIP plans on offer.
 */
public class VipConfigBean {
}
