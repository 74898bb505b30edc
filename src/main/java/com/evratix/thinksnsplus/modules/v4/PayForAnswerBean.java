package com.evratix.thinksnsplus.modules.v4;

import com.evratix.thinksnsplus.data.beans.WXPayInfo;

/**
 * Reply to a new exam or evaluation order: the WeChat pay request fields.
 */
public class PayForAnswerBean {

    private WXPayInfo data;

    public WXPayInfo getData() {
        return data;
    }
}
