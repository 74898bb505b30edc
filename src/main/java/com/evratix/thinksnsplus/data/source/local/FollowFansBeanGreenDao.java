package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The device's cache that presenters are given under this name; nothing of it is read.
 */
public class FollowFansBeanGreenDao {

    protected final Application mContext;

    @Inject
    public FollowFansBeanGreenDao(Application context) {
        mContext = context;
    }
}
