/*
 * Request fields that can only be set: the page number, the page size and the recommend type. The
 * class has no getters.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

/**
 * Which page of which recommend type to list.
 */
public class HomePageDataEntity {

    private int pageNo;
    private int pageSize;
    private int recommendType;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }
}
