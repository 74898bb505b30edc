package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The device's data, reached through the application context.
 */
public class DataSource {

    protected final Application mContext;

    @Inject
    public DataSource(Application context) {
        mContext = context;
    }
}
