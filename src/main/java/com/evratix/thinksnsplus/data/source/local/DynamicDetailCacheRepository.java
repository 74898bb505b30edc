package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import javax.inject.Inject;

/**
 * The feeds kept on the device.
 */
public class DynamicDetailCacheRepository {

    public static final String SHAREPREFERENCE_TAG_TOPIC_LAST_FEED = "topic_last_feed_";

    private final Application mContext;

    @Inject
    public DynamicDetailCacheRepository(Application context) {
        mContext = context;
    }

    /**
     * The newest feed kept of the topic, or null.
     */
    public DynamicDetailBean getLastFeedByTopicId(Long topicId) {
        return (DynamicDetailBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_TOPIC_LAST_FEED + topicId);
    }
}
