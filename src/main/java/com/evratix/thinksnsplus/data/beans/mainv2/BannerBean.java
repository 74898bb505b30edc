package com.evratix.thinksnsplus.data.beans.mainv2;

import java.util.List;

/**
 * The home banner: one picture per slide, and what a tap on it opens.
 */
public class BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String bannerLink;
        private String bannerType;
        private String bannerExt;

        public String getBannerLink() {
            return bannerLink;
        }

        public String getBannerType() {
            return bannerType;
        }

        public String getBannerExt() {
            return bannerExt;
        }
    }
}
