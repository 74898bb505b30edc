// Stand-in for Huawei's HMS agent (a service that can't be had here): connecting answers that HMS is unavailable.
package com.huawei.android.hms.agent;

import android.app.Activity;

public final class HMSAgent {

    /** The result code for a device where HMS is not available. */
    public static final int HMS_UNAVAILABLE = -1;

    public interface ConnectHandler {
        void onConnect(int rst);
    }

    private HMSAgent() {
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        handler.onConnect(HMS_UNAVAILABLE);
    }
}
