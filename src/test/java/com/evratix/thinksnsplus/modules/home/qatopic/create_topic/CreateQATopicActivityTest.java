/*
 * Tests creating a Q&A topic. openAndFill logs in as alice, starts CreateQATopicActivity with no
 * topic, fills in a title and a description, submits, and waits until the snack no longer shows
 * the in-progress text. A new title ends up as the last qaTopics row; after the success message's
 * delay the topic's detail opens and the screen finishes. A title already on the server gets the
 * server's message, and the screen stays open.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateQATopicActivityTest {

    /** Logged in, the screen as the publish menu opens it (CreateQATopicActivity.start with no topic), filled in. */
    private static Activity openAndFill(String title, String desc) throws Exception {
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CreateQATopicActivity.start(home, null);
        // The start is read from home's shadow and the screen is built from that intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(CreateQATopicActivity.class, intent).setup().get();
        ((UserInfoInroduceInputView) activity.findViewById(R.id.et_circle_title)).setText(title);
        ((UserInfoInroduceInputView) activity.findViewById(R.id.et_circle_desc)).setText(desc);
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        TextView snack = activity.findViewById(R.id.tv_ts_snack);
        // The wait ends as soon as the snack text is anything other than the create_circle_doing
        // string.
        AppServer.waitUntil(() -> !snack.getText().toString().equals(activity.getString(R.string.create_circle_doing)));
        return activity;
    }

    @Test
    public void aNewTopicIsCreatedThenItsDetailOpens() throws Exception {
        Activity activity = openAndFill("读书会", "每周一本书。");

        assertEquals(activity.getString(R.string.create_qa_topic_success), ((TextView) activity.findViewById(R.id.tv_ts_snack)).getText().toString());
        List<JsonObject> topics = AppServer.state().table("qaTopics");
        // The created topic is taken as the table's last row.
        JsonObject created = topics.get(topics.size() - 1);
        assertEquals("读书会", created.get("title").getAsString());
        assertEquals("每周一本书。", created.get("description").getAsString());

        // When the success message goes, the topic's detail opens by its title and this screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(QATopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTitleInUseIsRefusedWithTheServersMessage() throws Exception {
        Activity activity = openAndFill("职场第一年", "重复的话题。");

        assertEquals("话题已存在", ((TextView) activity.findViewById(R.id.tv_ts_snack)).getText().toString());
        // The table still has 2 rows, so nothing was added.
        assertEquals(2, AppServer.state().table("qaTopics").size());
        // The clock advances the same 5 s as in the success case, to show the refusal does not
        // close the screen later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(activity.isFinishing());
    }
}
