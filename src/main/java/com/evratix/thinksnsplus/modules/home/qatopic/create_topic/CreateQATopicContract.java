package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * Creating a Q&A topic, or editing the one given.
 */
public interface CreateQATopicContract {

    interface View extends IBaseView<Presenter> {
        void enableInput(boolean enable);

        /**
         * The topic being edited, or null when creating one.
         */
        QATopicListBean getCurrenQATopic();
    }

    interface Presenter {
        void createOrEditTopic(String title, String desc, QATopicListBean qaTopic);
    }
}
