package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The chat conversations kept on the device (SharedPreferences, like the other local stores). The screens that take it call none of its members.
 */
public class ConversationBeanGreenDaoImpl {

    private final Application mContext;

    @Inject
    public ConversationBeanGreenDaoImpl(Application context) {
        mContext = context;
    }
}
