package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The dynamics kept on the device (SharedPreferences, like the other local stores). The screens that take it call none of its members.
 */
public class DynamicBeanGreenDaoImpl {

    private final Application mContext;

    @Inject
    public DynamicBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
