/*
 * Holds the feed category store it was given and hands that same instance back; only code in this
 * package can create one.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.local.FeedTypeBeanGreenDaoImpl;

/**
 * The feed categories of the app.
 */
public class FeedTypeManager {

    private final FeedTypeBeanGreenDaoImpl mFeedTypeCache;

    FeedTypeManager(FeedTypeBeanGreenDaoImpl feedTypeCache) {
        mFeedTypeCache = feedTypeCache;
    }

    public FeedTypeBeanGreenDaoImpl getFeedTypeCache() {
        return mFeedTypeCache;
    }
}
