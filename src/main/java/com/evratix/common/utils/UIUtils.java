package com.evratix.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;

/**
 * Helpers for the app's resources and drawing views.
 */
public final class UIUtils {

    /** When isFastClick was last asked, in ms since boot. */
    private static long sLastClickTime;

    private UIUtils() {
    }

    /**
     * Whether this tap comes within half a second of the one before (asked on each tap).
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < 500;
        sLastClickTime = now;
        return fast;
    }

    /**
     * The id of the app's resource of that name and type (e.g. "id", "string"), or 0 when there is none.
     */
    public static int getResourceByName(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The drawable with its bounds set to its own size, ready for TextView.setCompoundDrawables.
     */
    public static Drawable getCompoundDrawables(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * The height of the device's window (its display), in pixels.
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The same, tinted with the colour resource.
     */
    public static Drawable getCompoundDrawables(Context context, int drawableRes, int colorRes) {
        Drawable drawable = getCompoundDrawables(context, drawableRes).mutate();
        drawable.setTint(ContextCompat.getColor(context, colorRes));
        return drawable;
    }
}
