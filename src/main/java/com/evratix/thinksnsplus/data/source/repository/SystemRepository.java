package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The site's settings (SystemConfigBean) as last kept on the device.
 */
public class SystemRepository {

    public static final String SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS = "system_bootstrappers";

    @Inject
    public SystemRepository(ServiceManager serviceManager) {
    }

    /**
     * The settings kept on the device, or null before any were kept.
     */
    public SystemConfigBean getBootstrappersInfoFromLocal() {
        return (SystemConfigBean) SharePreferenceUtils.getObject(AppApplication.getInstance(), SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS);
    }
}
