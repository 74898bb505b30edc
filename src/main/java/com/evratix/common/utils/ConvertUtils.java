package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Unit conversions and bitmap helpers.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * The bitmap drawn over a background of the colour (a transparent picture gets a solid ground).
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        canvas.drawBitmap(orginBitmap, 0, 0, null);
        return bitmap;
    }
}
