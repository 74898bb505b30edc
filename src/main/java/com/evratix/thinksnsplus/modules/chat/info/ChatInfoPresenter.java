/*
 * Loads a chat's details for the chat info view and carries out its settings. loadChat passes its
 * work to loginIM as a callback. A single chat then reads the blacklist and fetches the other user
 * from the server. A group reads its message-block flag and fetches every member before handing
 * the group and the members to the view. Adding a member, renaming and changing the portrait call
 * the chat service and then rerun loadChat. Blocking, clearing and leaving update the view
 * directly, and server failures go through Answer.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * A chat's information from the chat service, its users from the server; the chat's actions done on the chat
 * service.
 */
public class ChatInfoPresenter extends AppBasePresenter<ChatInfoContract.View> implements ChatInfoContract.Presenter {

    /**
     * The dependency injector builds this presenter from the view it serves.
     */
    @Inject
    public ChatInfoPresenter(ChatInfoContract.View rootView) {
        super(rootView);
    }

    /**
     * Looks up the view's chat id in the chat service's group manager, so it is meant only for
     * group chats; loadChat and isGroupOwner both reach it only after isGroup is true.
     */
    private EMGroup group() {
        return EMClient.getInstance().groupManager().getGroup(mRootView.getChatId());
    }

    @Override
    public void loadChat() {
        // The work is a callback to loginIM, so it runs only when loginIM invokes it.
        getAuthRepository().loginIM(() -> {
            String id = mRootView.getChatId();
            // In a single chat the chat id is the other user's id: e.g. chat "42" counts as
            // blocked if "42" is on the blacklist, and user 42 is fetched from the server.
            if (!mRootView.isGroup()) {
                mRootView.updateBlocked(EMClient.getInstance().contactManager().getBlackListUsernames().contains(id));
                addSubscrebe(getUserInfoRepository().getUserInfo(Long.parseLong(id)).subscribe(new Answer<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean user) {
                        mRootView.updateUser(user);
                    }
                }));
                // Stops here so the group branch below is skipped.
                return;
            }
            EMGroup group = group();
            mRootView.updateBlocked(group.isMsgBlocked());
            // concatMap fetches members one after another, keeping the group's member order, and
            // toList waits for all of them, so the view gets one update with the full list; a
            // failing lookup ends the stream in Answer instead.
            addSubscrebe(Observable.from(group.getMembers())
                    .concatMap(member -> getUserInfoRepository().getUserInfo(Long.parseLong(member)))
                    .toList()
                    .subscribe(new Answer<List<UserInfoBean>>() {
                        @Override
                        protected void onSuccess(List<UserInfoBean> members) {
                            mRootView.updateGroup(group, members);
                        }
                    }));
        });
    }

    @Override
    public void addMember(long userId) {
        // The chat is reloaded right after the request so the new member shows in the member list.
        EMClient.getInstance().groupManager().addUsersToGroup(mRootView.getChatId(), new String[]{String.valueOf(userId)});
        loadChat();
    }

    @Override
    public void clearMessages() {
        // The conversation type must match the kind of chat, since the same id is looked up as a
        // group or a single conversation.
        EMClient.getInstance().chatManager().getConversation(mRootView.getChatId(), mRootView.isGroup()
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true).clearAllMessages();
        // The message text is taken from the app's string resources.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.chat_info_messages_cleared));
    }

    @Override
    public void deleteOrLeaveGroup() {
        // The owner dissolves the group, and any other member only leaves it; either way the
        // screen closes because the chat no longer applies.
        if (isGroupOwner()) {
            EMClient.getInstance().groupManager().destroyGroup(mRootView.getChatId());
        } else {
            EMClient.getInstance().groupManager().leaveGroup(mRootView.getChatId());
        }
        mRootView.closeCurrentActivity();
    }

    @Override
    public void setBlocked(boolean blocked) {
        String id = mRootView.getChatId();
        // Four cases: a blocked group has its messages blocked, an unblocked group has them
        // unblocked, a blocked single chat puts the user on the blacklist, and an unblocked one
        // takes the user off.
        if (mRootView.isGroup() && blocked) {
            EMClient.getInstance().groupManager().blockGroupMessage(id);
        } else if (mRootView.isGroup()) {
            EMClient.getInstance().groupManager().unblockGroupMessage(id);
        } else if (blocked) {
            EMClient.getInstance().contactManager().addUserToBlackList(id, false);
        } else {
            EMClient.getInstance().contactManager().removeUserFromBlackList(id);
        }
        // The view is told the new state directly, without a reload.
        mRootView.updateBlocked(blocked);
    }

    @Override
    public void changeGroupName(String name) {
        EMClient.getInstance().groupManager().changeGroupName(mRootView.getChatId(), name);
        loadChat();
    }

    @Override
    public void changeGroupPortrait(String path) {
        EMClient.getInstance().groupManager().updateGroupExtension(mRootView.getChatId(), path);
        loadChat();
    }

    @Override
    public boolean isGroupOwner() {
        // The isGroup check comes first, so a single chat is never looked up as a group and always
        // gives false.
        return mRootView.isGroup() && group().getOwner().equals(EMClient.getInstance().getCurrentUser());
    }

    /**
     * A server answer whose failure is shown to the user.
     */
    private abstract class Answer<T> extends BaseSubscriber<T> {
        /**
         * A server failure answer carries a message, shown as an error snack.
         */
        @Override
        protected void onFailure(String message, int code) {
            mRootView.showSnackErrorMessage(message);
        }

        @Override
        protected void onException(Throwable throwable) {
            // Thrown errors are left to the base presenter's error tip.
            showErrorTip(throwable);
        }
    }
}
