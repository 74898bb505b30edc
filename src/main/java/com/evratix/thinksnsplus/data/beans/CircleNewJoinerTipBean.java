package com.evratix.thinksnsplus.data.beans;

/**
 * How many users newly joined a circle, with the latest of them.
 */
public class CircleNewJoinerTipBean {

    private int count;
    private UserInfoBean user;

    public int getCount() {
        return count;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
