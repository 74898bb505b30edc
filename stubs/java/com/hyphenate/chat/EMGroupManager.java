// Stand-in for Hyphenate's (Easemob's) EMGroupManager: the groups, changed by the logged-in user.
package com.hyphenate.chat;

import java.util.Arrays;

public class EMGroupManager {

    private final EMClient client;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /**
     * The group, or null when there is none.
     */
    public EMGroup getGroup(String groupId) {
        return client.groups.get(groupId);
    }

    public void addUsersToGroup(String groupId, String[] newmembers) {
        EMGroup group = client.groups.get(groupId);
        for (String member : Arrays.asList(newmembers)) {
            if (!group.members.contains(member)) {
                group.members.add(member);
            }
        }
    }

    /**
     * The owner ends the group: it is gone, with every member's conversation of it.
     */
    public void destroyGroup(String groupId) {
        EMGroup group = client.groups.remove(groupId);
        for (String member : group.members) {
            client.conversationsOf(member).remove(groupId);
        }
    }

    /**
     * The logged-in user leaves the group, and its conversation.
     */
    public void leaveGroup(String groupId) {
        client.groups.get(groupId).members.remove(client.getCurrentUser());
        client.conversationsOf(client.getCurrentUser()).remove(groupId);
    }

    public void blockGroupMessage(String groupId) {
        client.groups.get(groupId).blockedBy.add(client.getCurrentUser());
    }

    public void unblockGroupMessage(String groupId) {
        client.groups.get(groupId).blockedBy.remove(client.getCurrentUser());
    }

    public void changeGroupName(String groupId, String changedGroupName) {
        client.groups.get(groupId).groupName = changedGroupName;
    }

    public EMGroup updateGroupExtension(String groupId, String extension) {
        EMGroup group = client.groups.get(groupId);
        group.extension = extension;
        return group;
    }
}
