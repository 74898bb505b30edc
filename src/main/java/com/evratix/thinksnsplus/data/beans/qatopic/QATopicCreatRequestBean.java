package com.evratix.thinksnsplus.data.beans.qatopic;

/**
 * Body of a new or edited Q&A topic.
 */
public class QATopicCreatRequestBean {

    private String title;
    private String description;

    public QATopicCreatRequestBean(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
