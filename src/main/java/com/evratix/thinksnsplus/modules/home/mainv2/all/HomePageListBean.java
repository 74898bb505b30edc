package com.evratix.thinksnsplus.modules.home.mainv2.all;

import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;

import java.util.List;

/**
 * Reply to a home recommend list request.
 */
public class HomePageListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AllListBean> records;

        public List<AllListBean> getRecords() {
            return records;
        }
    }
}
