package com.evratix.thinksnsplus.modules.home.mainv2.all;

/**
 * Body of a home recommend list request.
 */
public class HomePageEntity {

    private HomePageDataEntity data;

    public void setData(HomePageDataEntity data) {
        this.data = data;
    }
}
