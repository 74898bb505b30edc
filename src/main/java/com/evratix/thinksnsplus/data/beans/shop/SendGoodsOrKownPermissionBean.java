package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Whether the user may publish goods or knowledge (the can-publish endpoints).
 */
public class SendGoodsOrKownPermissionBean {
}
