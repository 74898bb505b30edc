package com.evratix.common.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment placement in an activity.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Puts the fragment in the container in place of what it held.
     */
    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        fragmentManager.beginTransaction().replace(frameId, fragment).commit();
    }
}
