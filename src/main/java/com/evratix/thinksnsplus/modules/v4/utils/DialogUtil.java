package com.evratix.thinksnsplus.modules.v4.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * The dialog asking whether to leave a paper being answered.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    public static void initDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出答题吗？退出后本次作答不会保存")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> activity.finish())
                .show();
    }
}
