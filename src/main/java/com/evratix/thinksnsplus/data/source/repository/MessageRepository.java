package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The user's messages, on the server and kept on the device.
 */
public class MessageRepository {

    protected final ServiceManager mServiceManager;

    @Inject
    LocalDataSource mLocalDataSource;

    @Inject
    public MessageRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
