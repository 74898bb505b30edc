package com.evratix.thinksnsplus.modules.dynamic.comment;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * The comments of a dynamic: listed page by page, and a comment sent.
 */
public interface DynamicCommentContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        DynamicDetailBean getDynamicDetailBean();

        /**
         * The server kept the comment.
         */
        void onCommentSent(DynamicCommentBean comment);
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        void sendComment(String content);
    }
}
