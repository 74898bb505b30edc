package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The feed categories kept on the device (an array of FeedTypeBean under its key).
 */
public class FeedTypeBeanGreenDaoImpl {

    public static final String SHAREPREFERENCE_TAG_FEED_TYPES = "feed_types";

    private final Application mContext;

    public FeedTypeBeanGreenDaoImpl(Application context) {
        mContext = context;
    }

    /**
     * The kept categories in their order, none when nothing is kept.
     */
    public List<FeedTypeBean> getMultiDataFromCache() {
        FeedTypeBean[] feedTypes = (FeedTypeBean[]) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_FEED_TYPES);
        return feedTypes == null ? new ArrayList<>() : Arrays.asList(feedTypes);
    }
}
