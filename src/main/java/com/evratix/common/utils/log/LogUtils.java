/*
 * Static wrappers over android.util.Log. The one-argument forms use a fixed tag; the others take a
 * tag or a throwable.
 */
package com.evratix.common.utils.log;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public final class LogUtils {

    private static final String TAG = "evratix";

    private LogUtils() {
    }

    /**
     * String.valueOf makes a null message log as the text null; every overload does the same.
     */
    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * The throwable's stack trace is logged after the message, under the fixed tag.
     */
    public static void e(Throwable throwable, String message) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
