package com.evratix.thinksnsplus.modules.v4.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of one paper (intro, answering, report), closed together on "back home".
 */
public final class ActivitysManager {

    public static List<Activity> activityList = new ArrayList<>();

    private ActivitysManager() {
    }

    public static void finishSomeActivitys() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
}
