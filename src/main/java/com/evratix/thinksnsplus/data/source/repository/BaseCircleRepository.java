package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * Circles as the server keeps them.
 */
public class BaseCircleRepository {

    protected final ServiceManager mServiceManager;

    @Inject
    public BaseCircleRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
