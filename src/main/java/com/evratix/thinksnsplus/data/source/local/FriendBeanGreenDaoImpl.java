package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The friends kept on the device (SharedPreferences, like the other local stores). The screens that take it call none of its members.
 */
public class FriendBeanGreenDaoImpl {

    private final Application mContext;

    @Inject
    public FriendBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
