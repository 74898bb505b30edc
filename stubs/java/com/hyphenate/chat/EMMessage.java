// Stand-in for Hyphenate's (Easemob's) EMMessage: a text message from the current user to a user or a group, with
// its extra attributes.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    public enum ChatType { Chat, GroupChat }

    String from;
    private final String to;
    private ChatType chatType = ChatType.Chat;
    long msgTime = System.currentTimeMillis();
    private final EMTextMessageBody body;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(String to, String text) {
        this.from = EMClient.getInstance().getCurrentUser();
        this.to = to;
        this.body = new EMTextMessageBody(text);
    }

    /**
     * A text message to the user (or, with the group chat type, to the group) of that id.
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(username, content);
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        return attributes.containsKey(name) ? attributes.get(name) : defaultValue;
    }
}
