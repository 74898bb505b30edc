package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The comments kept on the device (SharedPreferences, like the other local stores): those sent on a dynamic, by its
 * feed_mark.
 */
public class CommentBeanGreenDaoImpl {

    public static final String SHAREPREFERENCE_TAG_FEED_MARK_COMMENTS = "feed_mark_comments_";

    private final Application mContext;

    @Inject
    public CommentBeanGreenDaoImpl(Application context) {
        mContext = context;
    }

    /**
     * The comments kept for the dynamic of that feed_mark, none when there are none.
     */
    @SuppressWarnings("unchecked")
    public List<DynamicCommentBean> getCommentsByFeedMark(Long feedMark) {
        Object comments = SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_FEED_MARK_COMMENTS + feedMark);
        return comments == null ? new ArrayList<>() : new ArrayList<>((List<DynamicCommentBean>) comments);
    }
}
