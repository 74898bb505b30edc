// Stand-in for liuhaitools' NotchTools (screen-notch fitting): a device without a notch, so there is nothing to fit.
package com.zhiqi.liuhaitools;

import android.app.Activity;
import android.view.Window;

public class NotchTools {

    private static final NotchTools INSTANCE = new NotchTools();

    public static NotchTools getInstance() {
        return INSTANCE;
    }

    public void fitNotch(Window window, Activity activity) {
    }
}
