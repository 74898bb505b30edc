package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The data kept on the device for a screen, reached through the application context.
 */
public class LocalDataSource {

    protected final Application mContext;

    @Inject
    public LocalDataSource(Application context) {
        mContext = context;
    }
}
