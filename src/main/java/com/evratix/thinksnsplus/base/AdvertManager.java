/*
 * Wraps the advert cache it is given. The package-private constructor is called by
 * AppApplication.getAdvertManager, which makes a new one on each call.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

/**
 * The advert spaces of the app.
 */
public class AdvertManager {

    private final AllAdvertListBeanGreenDaoImpl mAllAdvertCache;

    AdvertManager(AllAdvertListBeanGreenDaoImpl allAdvertCache) {
        mAllAdvertCache = allAdvertCache;
    }

    public AllAdvertListBeanGreenDaoImpl getAllAdvertCache() {
        return mAllAdvertCache;
    }
}
