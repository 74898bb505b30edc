package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Unit and picture conversions.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * An amount in fen (hundredths of a yuan) as yuan.
     */
    public static double fen2yuan(double fen) {
        return fen / 100;
    }

    /**
     * A deep copy, through serialisation.
     */
    public static Object clone(java.io.Serializable object) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
                out.writeObject(object);
            }
            try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray()))) {
                return in.readObject();
            }
        } catch (java.io.IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static double fen2yuan(long fen) {
        return fen2yuan((double) fen);
    }

    /**
     * An amount in yuan as fen, rounded.
     */
    public static long yuan2fen(float yuan) {
        return Math.round(yuan * 100d);
    }

    /**
     * Makes the links' patterns in the text view's text clickable links.
     */
    public static void stringLinkConvert(android.widget.TextView textView, java.util.List<com.klinker.android.link_builder.Link> links,
                                         boolean underlined) {
        for (com.klinker.android.link_builder.Link link : links) {
            link.setUnderlined(underlined);
        }
        com.klinker.android.link_builder.LinkBuilder.on(textView).addLinks(links).build();
    }

    /**
     * Density-independent pixels to pixels on this device, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Pixels to density-independent pixels on this device, rounded.
     */
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Scaled pixels (text sizes) to pixels on this device, rounded.
     */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * A copy of the picture drawn on a background of the colour (e.g. for pictures with transparent parts).
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap bitmap) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }

    /**
     * The drawable (or, when there is none, the drawable resource) as a picture on a white background.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, android.graphics.drawable.Drawable drawable, int defaultRes) {
        if (drawable == null) {
            drawable = android.support.v4.content.ContextCompat.getDrawable(context, defaultRes);
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(android.graphics.Color.WHITE);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The text of a failed response's body, empty when it has none.
     */
    public static String getResponseBodyString(retrofit2.Response<?> response) throws java.io.IOException {
        return response.errorBody() == null ? "" : response.errorBody().string();
    }
}
