package com.evratix.thinksnsplus.data.beans.sign;

/**
 * Body of signing (or unsigning) a user to the organisation.
 */
public class SignOrUnSignBean {

    private String user_id;
    private String type;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
