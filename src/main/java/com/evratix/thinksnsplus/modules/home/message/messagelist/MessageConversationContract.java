package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.MessageItemBean;

/**
 * The message tab's part: the logged-in user's conversations, newest first.
 */
public interface MessageConversationContract {

    /**
     * A list of the part: the conversations, or the users a letter goes to (T the items, P the presenter).
     */
    interface View<T, P> extends ITSListView<T, P> {
    }

    interface Presenter extends ITSListPresenter<MessageItemBean> {
    }
}
