package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;

import com.evratix.thinksnsplus.R;

/**
 * The app's settings that its screens read.
 */
public final class ConfigRepository {

    private ConfigRepository() {
    }

    /**
     * What the app calls its gold.
     */
    public static String getGoldName(Context context) {
        return context.getString(R.string.gold_name);
    }

    /**
     * What the app calls the currency its circles and items are paid in: its gold.
     */
    public static String getCurrencyName(Context context) {
        return getGoldName(context);
    }

    /**
     * The site's settings as last kept on the device; empty settings when none are kept.
     */
    public static com.evratix.baseproject.base.SystemConfigBean getSystemConfigBean(Context context) {
        Object bean = com.evratix.common.utils.SharePreferenceUtils.getObject(context, SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS);
        return bean == null ? new com.evratix.baseproject.base.SystemConfigBean() : (com.evratix.baseproject.base.SystemConfigBean) bean;
    }
}
