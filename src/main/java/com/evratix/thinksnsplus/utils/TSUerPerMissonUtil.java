package com.evratix.thinksnsplus.utils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;

/**
 * What the logged-in user may do.
 */
public class TSUerPerMissonUtil {

    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Goods are published by certified users: a logged-in user whose certification passed (status 1).
     */
    public boolean canSendGoods() {
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        VerifiedBean verified = auth == null || auth.getUser() == null ? null : auth.getUser().getVerified();
        return verified != null && verified.getStatus() == 1;
    }
}
