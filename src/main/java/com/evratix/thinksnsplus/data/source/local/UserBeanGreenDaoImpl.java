package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The users kept on the device (SharedPreferences, like the other local stores). The screens that take it call none of its members.
 */
public class UserBeanGreenDaoImpl {

    private final Application mContext;

    @Inject
    public UserBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
