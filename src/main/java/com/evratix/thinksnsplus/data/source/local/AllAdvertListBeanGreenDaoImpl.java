package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;

import javax.inject.Inject;

/**
 * The advert spaces kept on the device.
 */
public class AllAdvertListBeanGreenDaoImpl {

    public static final String SHAREPREFERENCE_TAG_ADVERT_BOOT = "advert_boot";
    public static final String SHAREPREFERENCE_TAG_ADVERT_ALL = "advert_all";
    public static final String SHAREPREFERENCE_TAG_ADVERT_HOME_TOP = "advert_home_top";

    private final Application mContext;

    @Inject
    public AllAdvertListBeanGreenDaoImpl(Application context) {
        mContext = context;
    }

    /**
     * The boot screen's advert space, or null when none is kept.
     */
    public AllAdverListBean getBootAdvert() {
        return (AllAdverListBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_ADVERT_BOOT);
    }

    /**
     * The home page's advert space, or null when none is kept.
     */
    public AllAdverListBean getAllAdvertBean() {
        return (AllAdverListBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_ADVERT_ALL);
    }

    /**
     * The advert space at the top of the training page, or null when none is kept.
     */
    public AllAdverListBean getHomeTopAdvert() {
        return (AllAdverListBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_ADVERT_HOME_TOP);
    }
}
