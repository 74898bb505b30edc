package com.evratix.common.utils;

import android.content.Context;

/**
 * Unit conversions.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * dp to pixels on the context's screen, rounded.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
