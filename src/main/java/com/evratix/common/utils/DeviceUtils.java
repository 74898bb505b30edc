/*
 * Stateless static queries on the device: a system property read by reflection, the input-method
 * and clipboard services, display metrics, resources and storage. Each method stands alone and
 * shares no state, so they may be called in any order.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;

/**
 * Facts about the device and its keyboard.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The EMUI version of a Huawei system, or "" on any other system.
     */
    public static String getEMUI() {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; any
            // failure along the way, such as the class or method being absent, falls to the catch
            // and gives "".
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            // The method is static, so the receiver is null; the second argument is the default,
            // so a system without the property also yields "".
            return (String) get.invoke(null, "ro.build.version.emui", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing service or null view makes this do nothing rather than fail.
        if (manager != null && view != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The clipboard's first text, or "" when it holds none.
     */
    public static String getClipboardText(Context context) {
        android.content.ClipboardManager manager = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip() || manager.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a clip holding a URI or intent into text, so a first item that
        // is not text may still give a string.
        CharSequence text = manager.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The status bar's height in pixels, 0 if the system names none.
     */
    public static int getStatuBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The free space of the external storage, in MB.
     */
    public static long getSDCardAvailableSize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Integer division truncates, so 1.9 MB free reports as 1.
        return statFs.getAvailableBytes() / 1024 / 1024;
    }
}
