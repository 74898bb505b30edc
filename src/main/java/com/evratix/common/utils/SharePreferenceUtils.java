package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's one local store: SharedPreferences holding values and objects as JSON. An object is kept with its
 * class name, so it comes back as what was saved.
 */
public final class SharePreferenceUtils {

    private static final String FILE_NAME = "share_data";
    private static final String CLASS_SUFFIX = ".class";
    private static final Gson GSON = new Gson();

    private SharePreferenceUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    /**
     * Saves the object as JSON; null removes the key.
     */
    public static void saveObject(Context context, String key, Object object) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (object == null) {
            editor.remove(key).remove(key + CLASS_SUFFIX);
        } else {
            editor.putString(key, GSON.toJson(object)).putString(key + CLASS_SUFFIX, object.getClass().getName());
        }
        editor.apply();
    }

    /**
     * The object saved under the key, or null when there is none.
     */
    public static Object getObject(Context context, String key) {
        SharedPreferences preferences = preferences(context);
        String json = preferences.getString(key, null);
        String className = preferences.getString(key + CLASS_SUFFIX, null);
        if (json == null || className == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
