package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * One advert space (boot screen, home top, shop top, ...) with the adverts placed in it.
 */
public class AllAdverListBean {

    private List<RealAdvertListBean> mRealAdvertListBeen;

    public List<RealAdvertListBean> getMRealAdvertListBeen() {
        return mRealAdvertListBeen;
    }
}
