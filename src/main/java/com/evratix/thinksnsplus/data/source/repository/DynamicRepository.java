package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The dynamics' repository some presenters hold besides the base one.
 */
public class DynamicRepository extends BaseDynamicRepository {

    @Inject
    public DynamicRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
