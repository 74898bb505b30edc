/*
 * Logs in as alice, opens home's message tab and checks the conversation list that the chat
 * service's seed produces: the order of the rows, the last message, the unread badges, and the
 * notify entry in the first row. Reading a chat is simulated by pausing home, building
 * ChatActivity from the captured intent and resuming home, after which bob's unread tip must be
 * gone.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessageConversationFragmentTest {

    private static String text(RecyclerView list, int row, int id) {
        // Reads by child index, that is by visible row rather than adapter position, which holds
        // while all three rows are on screen.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theTabListsTheConversationsWithTheBadgeAndAReadChatLeavesTheNotifyScreen() throws Exception {
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.ll_message).performClick();
        RecyclerView list = null;
        // The message page is a child fragment of home's first fragment; list stays null if no
        // MessageConversationFragment turns up, and the wait below then throws.
        for (Fragment page : home.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page instanceof MessageConversationFragment) {
                list = page.getView().findViewById(R.id.swipe_target);
            }
        }
        // The copy is effectively final so the lambdas below can capture it; list itself is
        // assigned inside the loop.
        RecyclerView conversations = list;
        // Three rows: the notify entry at 0, then the group and bob.
        AppServer.waitUntil(() -> conversations.getChildCount() == 3);

        // the chat service's seed: the group's last message is newer than bob's; one unread message in each
        assertEquals("学习小组", text(list, 1, R.id.tv_name));
        assertEquals("bob", text(list, 2, R.id.tv_name));
        assertEquals("上午九点。", text(list, 2, R.id.tv_content));
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.v_message_tip).getVisibility());

        list.getChildAt(2).performClick();
        // The chat intent is read from the application's shadow, not from home's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Home is paused before the chat is set up and resumed afterwards, as when a user leaves
        // and comes back, so home can reload the list on resume.
        home.pause();
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
        home.resume();
        AppServer.waitUntil(() -> conversations.getChildAt(2).findViewById(R.id.tv_tip).getVisibility() == View.GONE);
        assertEquals(View.GONE, conversations.getChildAt(2).findViewById(R.id.tv_tip).getVisibility());

        list.getChildAt(0).performClick();
        Intent notify = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecyclerView unread = Robolectric.buildActivity(MessageNotifyActivity.class, notify).setup().get().findViewById(R.id.swipe_target);
        // The notify screen lists one unread conversation, the group's, since bob's has just been
        // read.
        AppServer.waitUntil(() -> unread.getChildCount() == 1);
        assertEquals("学习小组", text(unread, 0, R.id.tv_name));
    }
}
