package com.evratix.thinksnsplus.modules.v4.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.evratix.thinksnsplus.R;

/**
 * The confirm dialog shown when leaving an exam or evaluation before it is handed in.
 */
public class DialogUtil {

    /**
     * Asks whether to leave; leaving finishes the activity, and the answers given are dropped.
     */
    public static void initDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exam_leave_tip)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.exam_leave, (dialog, which) -> activity.finish())
                .show();
    }
}
