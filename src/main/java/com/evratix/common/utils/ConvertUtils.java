package com.evratix.common.utils;

import android.content.Context;

/**
 * Conversions between density-independent pixels and pixels.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
