/*
 * Holder of one goods result from an SN-code search, read through getters only. It has no setters
 * or constructor of its own, so its fields stay 0 or null unless something fills them by
 * reflection.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search.bean;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

import java.util.List;

/**
 * Goods found by SN code, with its owner's name, address and phone.
 */
public class Commodity {

    private int id;
    private String name;
    private String location;
    private String phone;
    private List<GoodsBean.MediaBean> photos;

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

    public List<GoodsBean.MediaBean> getPhotos() {
        return photos;
    }
}
