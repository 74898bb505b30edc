package com.evratix.thinksnsplus.modules.v4.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen sizes.
 */
public class DensityUtil {

    /**
     * {width, height} of the activity's display in pixels.
     */
    public static int[] getScreenWidthAndHeight2(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
