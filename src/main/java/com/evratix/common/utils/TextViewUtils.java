package com.evratix.common.utils;

import android.text.TextPaint;

/**
 * Measures text for the views that lay it out by hand.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /**
     * How many characters of the text fit on one line of the given width; 0 for no text.
     */
    public static int getLineMaxNumber(String text, TextPaint paint, int maxWidth) {
        if (text == null || text.isEmpty() || maxWidth <= 0) {
            return 0;
        }
        return paint.breakText(text, true, maxWidth, null);
    }

    /**
     * The width the text takes in the paint.
     */
    public static float getTextWith(String text, TextPaint paint) {
        return paint.measureText(text);
    }
}
