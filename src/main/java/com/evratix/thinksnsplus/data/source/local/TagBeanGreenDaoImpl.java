package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The tags kept on the device (SharedPreferences, like the other local stores). The screens that take it call none of its members.
 */
public class TagBeanGreenDaoImpl {

    private final Application mContext;

    @Inject
    public TagBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
