package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The notices kept on the device (SharedPreferences, like the other local stores). The screens that take it call none of its members.
 */
public class NoticeBeanGreenDaoImpl {

    private final Application mContext;

    @Inject
    public NoticeBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
