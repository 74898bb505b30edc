/*
 * Resolves the colour against the application context, so it works without an activity, but only
 * after AppApplication.onCreate has set the instance.
 */
package com.evratix.common.utils;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The app's colours by resource id.
 */
public final class SkinUtils {

    private SkinUtils() {
    }

    public static int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(AppApplication.getInstance(), colorId);
    }
}
