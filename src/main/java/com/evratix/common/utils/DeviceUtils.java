package com.evratix.common.utils;

import android.content.Context;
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
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, "ro.build.version.emui", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
