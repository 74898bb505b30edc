package com.evratix.thinksnsplus.modules.train.authorization.search.bean;

import com.evratix.baseproject.base.Avatar;

/**
 * A knowledge item found by SN code, with its owner's name, address and phone.
 */
public class Knowledge {

    private int id;
    private String name;
    private String location;
    private String phone;
    private Avatar cover;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getPhone() {
        return phone;
    }

    public Avatar getCover() {
        return cover;
    }
}
