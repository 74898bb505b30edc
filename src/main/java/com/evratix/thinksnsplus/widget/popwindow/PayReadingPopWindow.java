package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * What the buyer is to read before paying, with a button to go back (left) and one to pay (right).
 */
public class PayReadingPopWindow {

    public interface CenterPopWindowItemClickListener {
        void onRightClicked();

        void onLeftClicked();
    }

    private final AlertDialog mDialog;

    public PayReadingPopWindow(Activity activity, String content, String left, String right, CenterPopWindowItemClickListener listener) {
        mDialog = new AlertDialog.Builder(activity)
                .setMessage(content)
                .setCancelable(false)
                .setNegativeButton(left, (dialog, which) -> listener.onLeftClicked())
                .setPositiveButton(right, (dialog, which) -> listener.onRightClicked())
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
