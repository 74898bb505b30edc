// Stand-in for Hyphenate's (Easemob's) instant-messaging client: there is no IM service here, so every user's
// conversations, the groups and the black lists live in memory, seeded by init: alice (1) has a chat with bob (2)
// and the group 1001 (alice and bob) with messages she has not read; carol (3) has none.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private String currentUser;
    /** Each user's conversations by id. */
    final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /** Each user's black list. */
    final Map<String, Set<String>> blackLists = new HashMap<>();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the client as the app starts: the seeded state, no one logged in.
     */
    public void init(Context context, EMOptions options) {
        conversations.clear();
        groups.clear();
        blackLists.clear();
        EMGroup group = new EMGroup("1001", "学习小组", "1");
        group.members.addAll(Arrays.asList("1", "2"));
        groups.put(group.getGroupId(), group);
        long now = System.currentTimeMillis();
        seed("1", "2", EMMessage.ChatType.Chat, "明天的课几点开始？", now - 3 * 3600_000L);
        seed("2", "1", EMMessage.ChatType.Chat, "上午九点。", now - 2 * 3600_000L);
        seed("1", "1001", EMMessage.ChatType.GroupChat, "大家好！", now - 26 * 3600_000L);
        seed("2", "1001", EMMessage.ChatType.GroupChat, "第三章的练习做完了吗？", now - 3600_000L);
        currentUser = null;
    }

    private void seed(String from, String to, EMMessage.ChatType type, String text, long time) {
        currentUser = from;
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        message.setChatType(type);
        message.msgTime = time;
        chatManager.sendMessage(message);
    }

    /**
     * Logs the user of that name in; the stand-in takes any password.
     */
    public void login(String userName, String password, EMCallBack callBack) {
        currentUser = userName;
        callBack.onSuccess();
    }

    /**
     * The logged-in user's name, or null.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    Map<String, EMConversation> conversationsOf(String user) {
        return conversations.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    Set<String> blackListOf(String user) {
        return blackLists.computeIfAbsent(user, u -> new LinkedHashSet<>());
    }
}
