package com.evratix.thinksnsplus.data.beans.share;

import com.evratix.baseproject.share.ShareContent;

/**
 * The app's share content.
 */
public class TSShareContent extends ShareContent {

    /**
     * The id of what is shared (e.g. the exam's).
     */
    private long resourceId;

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }
}
