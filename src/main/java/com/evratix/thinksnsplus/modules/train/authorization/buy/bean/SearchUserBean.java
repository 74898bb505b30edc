package com.evratix.thinksnsplus.modules.train.authorization.buy.bean;

import com.evratix.baseproject.base.Avatar;

/**
 * A user found by phone number, to push a buy link to.
 */
public class SearchUserBean {

    private int id;
    private String name;
    private String phone;
    private Avatar avatar;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Avatar getAvatar() {
        return avatar;
    }
}
