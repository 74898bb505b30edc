/*
 * Stores each Q&A topic twice in SharePreferenceUtils, once under "qa_topic_" plus its id and once
 * under "qa_topic_title_" plus its title. saveTopic and deleteSingleCache keep the two keys in
 * step by first reading the kept topic by id to learn its title.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import javax.inject.Inject;

/**
 * The Q&A topics kept on the device, found by id or by title.
 */
public class QATopicCacheRepository {

    public static final String SHAREPREFERENCE_TAG_QA_TOPIC = "qa_topic_";
    public static final String SHAREPREFERENCE_TAG_QA_TOPIC_TITLE = "qa_topic_title_";

    private final Application mContext;

    @Inject
    public QATopicCacheRepository(Application context) {
        mContext = context;
    }

    public void saveTopic(QATopicListBean topic) {
        // The old title key is cleared so that a renamed topic is no longer found under its old
        // name. For example, if topic 7 changes from "Sleep" to "Rest", it is then found only
        // under "Rest". A title key holds whichever topic was saved last with that title.
        QATopicListBean old = getTopicById(topic.getId());
        if (old != null) {
            SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_TAG_QA_TOPIC_TITLE + old.getTitle(), null);
        }
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_TAG_QA_TOPIC + topic.getId(), topic);
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_TAG_QA_TOPIC_TITLE + topic.getTitle(), topic);
    }

    public QATopicListBean getTopicById(Long id) {
        // String concatenation turns a null id into the key "qa_topic_null".
        return (QATopicListBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_QA_TOPIC + id);
    }

    public QATopicListBean getTopicByTitle(String title) {
        return (QATopicListBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_QA_TOPIC_TITLE + title);
    }

    public void deleteSingleCache(Long id) {
        // The topic is read before the id key is cleared, because the title needed to clear the
        // second key is available only from the kept topic.
        QATopicListBean topic = getTopicById(id);
        if (topic != null) {
            SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_TAG_QA_TOPIC_TITLE + topic.getTitle(), null);
        }
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_TAG_QA_TOPIC + id, null);
    }
}
