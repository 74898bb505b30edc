package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import java.util.List;

/**
 * What the app holds while it runs: the feed categories the pages were built with.
 */
public class AppSession {

    private List<FeedTypeBean> mFeedTypeBeans;

    public void setFeedTypeBeans(List<FeedTypeBean> feedTypeBeans) {
        mFeedTypeBeans = feedTypeBeans;
    }
}
