package com.evratix.thinksnsplus.data.beans;

/**
 * What WeChat answered to a pay request: 0 paid, -2 cancelled, else failed.
 */
public class WXPayResult {

    private int code;

    public WXPayResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
