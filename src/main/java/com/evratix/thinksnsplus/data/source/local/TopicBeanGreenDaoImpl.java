package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The topics kept on the device (SharedPreferences, like the other local stores). The screens that take it call none of its members.
 */
public class TopicBeanGreenDaoImpl {

    private final Application mContext;

    @Inject
    public TopicBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
