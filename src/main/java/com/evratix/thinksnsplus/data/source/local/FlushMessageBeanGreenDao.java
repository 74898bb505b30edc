package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * A local table the presenters are given; the screens built so far read nothing from it.
 */
public class FlushMessageBeanGreenDao {

    protected final Application mContext;

    @Inject
    public FlushMessageBeanGreenDao(Application context) {
        mContext = context;
    }
}
