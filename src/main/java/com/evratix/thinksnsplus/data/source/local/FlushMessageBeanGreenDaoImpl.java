package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

/**
 * The flushed messages kept on the device; the screens given it read nothing of it yet.
 */
public class FlushMessageBeanGreenDaoImpl implements FlushMessageBeanGreenDao {

    public FlushMessageBeanGreenDaoImpl(Application context) {
    }
}
