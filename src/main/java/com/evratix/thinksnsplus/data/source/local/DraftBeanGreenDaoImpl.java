package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The drafts kept on the device (SharedPreferences, like the other local stores). The screens that take it call none of its members.
 */
public class DraftBeanGreenDaoImpl {

    private final Application mContext;

    @Inject
    public DraftBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
