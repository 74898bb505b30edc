package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.MessageItemBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The logged-in user's conversations from the chat service, newest first, a single chat's with its user from the
 * server; the unread count goes to the home shell's message badge.
 */
@FragmentScoped
public class MessageConversationPresenter extends AppBasePresenter<MessageConversationContract.View<MessageItemBean, MessageConversationContract.Presenter>>
        implements MessageConversationContract.Presenter {

    /** The tag of the unread count posted for the home shell's badge. */
    public static final String EVENT_IM_SET_MESSAGE_TIP_VISABLE = "event_im_set_message_tip_visable";

    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public MessageConversationPresenter(MessageConversationContract.View<MessageItemBean, MessageConversationContract.Presenter> rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        if (isLoadMore) {
            // The chat service gives every conversation at once.
            mRootView.onNetResponseSuccess(new ArrayList<>(), true);
            return;
        }
        getAuthRepository().loginIM(() -> {
            List<EMConversation> conversations = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
            Collections.sort(conversations, (a, b) -> Long.compare(time(b), time(a)));
            EventBus.getDefault().post(EMClient.getInstance().chatManager().getUnreadMessageCount(), EVENT_IM_SET_MESSAGE_TIP_VISABLE);
            addSubscrebe(Observable.from(conversations)
                    .concatMap(this::item)
                    .toList()
                    .subscribe(new BaseSubscriber<List<MessageItemBean>>() {
                        @Override
                        protected void onSuccess(List<MessageItemBean> data) {
                            mRootView.onNetResponseSuccess(data, false);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            mRootView.onResponseError(new Throwable(message), false);
                        }

                        @Override
                        protected void onException(Throwable throwable) {
                            mRootView.onResponseError(throwable, false);
                        }
                    }));
        });
    }

    private static long time(EMConversation conversation) {
        return conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getMsgTime();
    }

    /**
     * The conversation with its group's name, or with its user from the server.
     */
    private Observable<MessageItemBean> item(EMConversation conversation) {
        if (conversation.isGroup()) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
            return Observable.just(new MessageItemBean(conversation, group.getGroupName()));
        }
        MessageItemBean item = new MessageItemBean(conversation, conversation.conversationId());
        return mUserInfoRepository.getUserInfo(Long.parseLong(conversation.conversationId())).map(user -> {
            item.setUserInfo(user);
            return item;
        });
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<MessageItemBean> data, boolean isLoadMore) {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
