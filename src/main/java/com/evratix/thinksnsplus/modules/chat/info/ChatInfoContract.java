package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.hyphenate.chat.EMGroup;

import java.util.List;

/**
 * A chat's information and actions on the chat service: a single chat's user, or a group's members, name and
 * portrait; clearing the messages, blocking, adding a member, deleting or leaving the group.
 */
public interface ChatInfoContract {

    interface View extends IBaseView<Presenter> {

        /** The chat's id: the other user's, or the group's. */
        String getChatId();

        boolean isGroup();

        void updateUser(UserInfoBean user);

        /** The group with its members, the owner first. */
        void updateGroup(EMGroup group, List<UserInfoBean> members);

        void updateBlocked(boolean blocked);

        /** The group is gone for the user. */
        void closeCurrentActivity();
    }

    interface Presenter {

        void loadChat();

        void addMember(long userId);

        void clearMessages();

        /** The owner deletes the group, a member leaves it. */
        void deleteOrLeaveGroup();

        void setBlocked(boolean blocked);

        void changeGroupName(String name);

        void changeGroupPortrait(String path);

        boolean isGroupOwner();
    }
}
