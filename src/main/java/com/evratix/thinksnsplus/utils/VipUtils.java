package com.evratix.thinksnsplus.utils;

import android.text.TextUtils;

/**
 * The user's VIP state.
 */
public final class VipUtils {

    private VipUtils() {
    }

    /**
     * A member is a user the server gives a VIP level.
     */
    public static boolean checkIsMember(String vip) {
        return !TextUtils.isEmpty(vip);
    }
}
