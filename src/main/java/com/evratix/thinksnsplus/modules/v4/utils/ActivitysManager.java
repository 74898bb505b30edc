package com.evratix.thinksnsplus.modules.v4.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of one exam or evaluation run (intro, questions, report), so that "back home" can close them all.
 */
public class ActivitysManager {

    public static List<Activity> activityList = new ArrayList<>();

    /**
     * Finishes every screen in the list and empties it.
     */
    public static void finishSomeActivitys() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
