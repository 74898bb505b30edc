/*
 * Follows a private letter from the feed menu. alice picks a dynamic's letter entry, and the
 * friend picker lists the users she follows. Tapping one starts ChatActivity for that user, and
 * the dynamic's text becomes the last message of that user's conversation. It reuses
 * DynamicFragmentTest's showFeed and pick helpers to get there.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragmentTest;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooseFriendActivityTest {


    @Test
    public void aLetterFromTheFeedMenuGoesToAFollowedUserAndOpensTheirChat() throws Exception {
        RecyclerView feed = DynamicFragmentTest.showFeed("new");
        // stubs/server/data.json: alice follows bob, then carol
        DynamicFragmentTest.pick(feed, 2, "私信");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker is built from the intent the menu entry started, so it receives whatever
        // extras the feed passed along.
        ChooseFriendActivity activity = Robolectric.buildActivity(ChooseFriendActivity.class, started).setup().get();
        RecyclerView users = activity.findViewById(R.id.swipe_target);
        // Two rows, one for each followed user; carol is listed first even though she was followed
        // second.
        AppServer.waitUntil(() -> users.getChildCount() == 2);

        assertEquals("carol", ((TextView) users.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        users.getChildAt(0).performClick();

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // carol's user id is "3", and the conversation under that id holds the text of the dynamic
        // picked in row 2.
        assertEquals("3", chat.getStringExtra(ChatActivity.KEY_USER_ID));
        assertEquals("今天读完了一本书。", EMClient.getInstance().chatManager().getConversation("3", null, false)
                .getLastMessage().getBody().getMessage());
    }
}
