package com.evratix.thinksnsplus.data.beans;

import com.hyphenate.chat.EMConversation;

/**
 * A conversation of the message tab: the chat service's conversation with its name, and its user for a single chat.
 */
public class MessageItemBean {

    private final EMConversation conversation;
    private String name;
    private UserInfoBean userInfo;

    public MessageItemBean(EMConversation conversation, String name) {
        this.conversation = conversation;
        this.name = name;
    }

    public EMConversation getConversation() {
        return conversation;
    }

    public String getName() {
        return name;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        this.name = userInfo.getName();
    }
}
