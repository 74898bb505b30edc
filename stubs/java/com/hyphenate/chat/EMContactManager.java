// Stand-in for Hyphenate's (Easemob's) EMContactManager: the logged-in user's black list (whose messages do not
// arrive).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {

    private final EMClient client;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void addUserToBlackList(String username, boolean both) {
        client.blackListOf(client.getCurrentUser()).add(username);
    }

    public void removeUserFromBlackList(String username) {
        client.blackListOf(client.getCurrentUser()).remove(username);
    }

    public List<String> getBlackListUsernames() {
        return new ArrayList<>(client.blackListOf(client.getCurrentUser()));
    }
}
