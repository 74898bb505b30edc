// Stand-in for Hyphenate's (Easemob's) EMConversation: one user's copy of a chat with a user or a group, its
// messages and how many of them are unread.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType { Chat, GroupChat }

    private final String id;
    private final EMConversationType type;
    final List<EMMessage> messages = new ArrayList<>();
    int unread;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    /**
     * The other user's id, or the group's.
     */
    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    /**
     * The newest message, or null when there is none.
     */
    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        return unread;
    }

    public void markAllMessagesAsRead() {
        unread = 0;
    }

    public void clearAllMessages() {
        messages.clear();
        unread = 0;
    }
}
