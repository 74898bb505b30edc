/*
 * Drives the group chat info screen through Robolectric against the app's stub server and chat
 * client. Each test first logs in through LoginActivityTest.login. It then opens ChatInfoActivity,
 * either from a chat's info button or from a direct intent, and waits with AppServer.waitUntil for
 * the screen's asynchronous loads. Finally it checks both the views and the records held by
 * EMClient's chat and group managers. The next helper takes the newest started intent from the
 * application's shadow, so it has to be called right after the click that started something.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.hyphenate.chat.EMClient;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatInfoActivityTest {

    /**
     * Reads the application-wide queue of started intents; each call takes one intent off that
     * queue, so a later call returns a different intent or null.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aGroupsOwnerAddsAMemberClearsTheMessagesAndBlocksThem() throws Exception {
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123");
        // Opening chat "1001" as a group chat is what makes its info button start
        // ChatInfoActivity, whose intent next() then hands to the builder.
        Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.KEY_USER_ID, "1001").putExtra(ChatActivity.KEY_CHAT_TYPE, ChatActivity.CHAT_TYPE_GROUP))
                .setup().get().findViewById(R.id.bt_chat_info).performClick();
        Activity info = Robolectric.buildActivity(ChatInfoActivity.class, next()).setup().get();
        TextView header = info.findViewById(R.id.tv_group_header);
        // The member header is filled only after the member list loads asynchronously; the group
        // starts with two members, so the wait ends at "群成员(2)".
        AppServer.waitUntil(() -> header.getText().toString().equals("群成员(2)"));
        assertEquals("学习小组", ((TextView) info.findViewById(R.id.tv_group_name)).getText().toString());

        // Adding a member starts ChooseFriendActivity for a result, and that same intent is kept
        // in choose because receiveResult has to match it to the pending request.
        info.findViewById(R.id.iv_add_user).performClick();
        Intent choose = next();
        Activity friends = Robolectric.buildActivity(ChooseFriendActivity.class, choose).setup().get();
        RecyclerView users = friends.findViewById(R.id.swipe_target);
        // Two rows means the picker's friend list has loaded, and tapping row 0 sets the picker's
        // result.
        AppServer.waitUntil(() -> users.getChildCount() == 2);
        users.getChildAt(0).performClick();
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are handed to the info screen here.
        shadowOf(info).receiveResult(choose, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        AppServer.waitUntil(() -> header.getText().toString().equals("群成员(3)"));
        assertEquals("群成员(3)", header.getText().toString());
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.rv_member_list)).getChildCount());

        info.findViewById(R.id.tv_clear_message).performClick();
        // Clearing the messages runs work posted to the main looper, and that work has to finish
        // before the conversation's last message is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(EMClient.getInstance().chatManager().getConversation("1001", null, false).getLastMessage());
        SwitchCompat block = info.findViewById(R.id.sc_block_message);
        block.performClick();
        assertTrue(block.isChecked());
        assertTrue(EMClient.getInstance().groupManager().getGroup("1001").isMsgBlocked());
    }

    @Test
    public void aMemberWhoIsNotTheOwnerLeavesTheGroupInsteadOfDeletingIt() throws Exception {
        // bob is a member but not the owner, so the screen offers to leave rather than delete.
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "bob", "bob123");
        Activity info = Robolectric.buildActivity(ChatInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatInfoActivity.class)
                .putExtra(ChatInfoFragment.BUNDLE_CHAT_ID, "1001").putExtra(ChatInfoFragment.BUNDLE_CHAT_TYPE, ChatActivity.CHAT_TYPE_GROUP))
                .setup().get();
        TextView delete = info.findViewById(R.id.tv_delete_group);
        // The delete button's label is set asynchronously once the group loads; the wait ends when
        // it shows the label this member gets.
        AppServer.waitUntil(() -> delete.getText().toString().equals("删除并退出"));

        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(info.isFinishing());
        // The group still exists with only member "1", so bob was removed rather than the group
        // deleted, and his local conversation for it is gone.
        assertEquals(List.of("1"), EMClient.getInstance().groupManager().getGroup("1001").getMembers());
        assertNull(EMClient.getInstance().chatManager().getConversation("1001", null, false));
    }
}
