// Stand-in for Hyphenate's (Easemob's) EMChatManager: the logged-in user's conversations; a message sent is kept in
// the sender's conversation and arrives unread in each receiver's (not at one who blacklisted the sender or blocked
// the group).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {

    private final EMClient client;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(client.conversationsOf(client.getCurrentUser()));
    }

    /**
     * The logged-in user's conversation of that id; made (empty) when asked and there is none, else null.
     */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        Map<String, EMConversation> mine = client.conversationsOf(client.getCurrentUser());
        if (!mine.containsKey(id) && createIfNotExists) {
            mine.put(id, new EMConversation(id, type));
        }
        return mine.get(id);
    }

    public void sendMessage(EMMessage message) {
        boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        EMConversation.EMConversationType type = group ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat;
        getConversation(message.getTo(), type, true).messages.add(message);
        if (!group) {
            if (!client.blackListOf(message.getTo()).contains(message.getFrom())) {
                receive(message.getTo(), message.getFrom(), type, message);
            }
            return;
        }
        EMGroup emGroup = client.groups.get(message.getTo());
        for (String member : emGroup.members) {
            if (!member.equals(message.getFrom()) && !emGroup.blockedBy.contains(member)) {
                receive(member, message.getTo(), type, message);
            }
        }
    }

    private void receive(String user, String id, EMConversation.EMConversationType type, EMMessage message) {
        EMConversation conversation = client.conversationsOf(user).computeIfAbsent(id, k -> new EMConversation(k, type));
        conversation.messages.add(message);
        conversation.unread++;
    }

    /**
     * The logged-in user's unread messages in all conversations.
     */
    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : client.conversationsOf(client.getCurrentUser()).values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return client.conversationsOf(client.getCurrentUser()).remove(id) != null;
    }
}
