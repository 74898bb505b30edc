package com.evratix.common.utils;

import android.content.Context;

/**
 * Helpers for the app's resources.
 */
public final class UIUtils {

    private UIUtils() {
    }

    /**
     * The id of the app's resource of that name and type (e.g. "id", "string"), or 0 when there is none.
     */
    public static int getResourceByName(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
