// Stand-in for Hyphenate's (Easemob's) EMGroup: a group's name, owner, members, extension (the app keeps its
// portrait there) and whether the logged-in user blocked its messages.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EMGroup {

    private final String groupId;
    String groupName;
    private final String owner;
    final List<String> members = new ArrayList<>();
    final Set<String> blockedBy = new HashSet<>();
    String extension = "";

    EMGroup(String groupId, String groupName, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    /**
     * Every member, the owner first.
     */
    public List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public int getMemberCount() {
        return members.size();
    }

    public boolean isMsgBlocked() {
        return blockedBy.contains(EMClient.getInstance().getCurrentUser());
    }

    public String getExtension() {
        return extension;
    }
}
