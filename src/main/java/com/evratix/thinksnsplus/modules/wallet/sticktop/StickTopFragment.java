package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Activity;

/**
 * Sticking a dynamic (or another kind) on top: opens its plain screen.
 */
public class StickTopFragment {

    private StickTopFragment() {
    }

    public static void start(Activity activity, String type, Long id) {
        StickTopActivity.start(activity, type + " " + id);
    }
}
