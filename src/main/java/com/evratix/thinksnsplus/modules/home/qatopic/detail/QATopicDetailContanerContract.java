package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public interface QATopicDetailContanerContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The topic shown: as it was opened (by id or title), then as loaded.
         */
        QATopicListBean getCurrenQATopic();

        void qaTopicHasBeDeleted();

        void updateCurrentTopic(QATopicListBean currentQATopic, boolean includeLastFeed);
    }

    interface Presenter {

        /**
         * Loads the topic from the server.
         */
        void getCurrentTopic(String idOrTitle, boolean showLoadingView);

        void updateCurrentTopic(QATopicListBean currentQATopic, boolean includeLastFeed);

        /**
         * The topic kept on the device, or null.
         */
        QATopicListBean getCurrentTopicFromLocal(String idOrTitle);

        void share(QATopicListBean listBean);
    }
}
