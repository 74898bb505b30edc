package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The likes kept on the device (SharedPreferences, like the other local stores). The screens that take it call none of its members.
 */
public class DiggBeanGreenDaoImpl {

    private final Application mContext;

    @Inject
    public DiggBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
