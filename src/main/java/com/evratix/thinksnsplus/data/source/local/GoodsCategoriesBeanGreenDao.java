package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * The device's cache that presenters are given under this name; nothing of it is read yet.
 */
public class GoodsCategoriesBeanGreenDao {

    protected final Application mContext;

    @Inject
    public GoodsCategoriesBeanGreenDao(Application context) {
        mContext = context;
    }
}
