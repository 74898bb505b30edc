package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The unread-message marks kept on the device (SharedPreferences, like the other local stores).
 */
public class FlushMessageBeanGreenDaoImpl implements FlushMessageBeanGreenDao {

    private final Application mContext;

    @Inject
    public FlushMessageBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
