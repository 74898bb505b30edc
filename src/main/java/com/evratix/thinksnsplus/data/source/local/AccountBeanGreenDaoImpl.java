package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The accounts logged in on the device (SharedPreferences, like the other local stores). The screens that take it call none of its members.
 */
public class AccountBeanGreenDaoImpl {

    private final Application mContext;

    @Inject
    public AccountBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
