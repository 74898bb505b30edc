package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Error body of a refused goods order: why it was refused and the message to show.
 */
public class BuyGoodsFailBean {

    private String error_type;
    private String message;

    public String getError_type() {
        return error_type;
    }

    public String getMessage() {
        return message;
    }
}
