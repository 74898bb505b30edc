/*
 * Wraps a list of recommend-type entries, each an int id paired with a name; every field has a
 * getter and none has a setter, so callers can only read an instance.
 */
package com.evratix.thinksnsplus.data.beans.mainv2;

import java.util.List;

/**
 * The recommend types the home page shows as tabs.
 */
public class HomePageClassifyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int recommendTypeId;
        private String recommendTypeName;

        public int getRecommendTypeId() {
            return recommendTypeId;
        }

        public String getRecommendTypeName() {
            return recommendTypeName;
        }
    }
}
