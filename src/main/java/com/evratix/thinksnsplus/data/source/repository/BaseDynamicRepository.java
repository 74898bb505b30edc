package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The repository every presenter holds, on the app's Retrofit clients.
 */
public class BaseDynamicRepository {

    protected final ServiceManager mServiceManager;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
