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
}
