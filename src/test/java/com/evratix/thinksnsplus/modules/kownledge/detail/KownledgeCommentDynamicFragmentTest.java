/*
 * Checks that a course's detail screen lists only the feeds whose knowledge_id matches that
 * course, and shows their count in tv_kown_comment_count. Two feeds go straight into the stub's
 * feeds table, one on course 3 by user 3 and one on course 1. The detail screen is then opened for
 * course 3 through Companion.start, using the intent that call leaves on a plain launcher
 * activity.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KownledgeCommentDynamicFragmentTest {

    @Test
    public void aCoursesDetailListsTheCommentsSentOnItWithTheirCount() throws Exception {
        AppServer.state().table("feeds").add(new JsonParser().parse("{\"id\": 30, \"user_id\": 3, \"knowledge_id\": 3, "
                + "\"feed_content\": \"番茄钟很好用\", \"liked_user_ids\": [], \"collected_user_ids\": []}").getAsJsonObject());
        AppServer.state().table("feeds").add(new JsonParser().parse("{\"id\": 31, \"user_id\": 2, \"knowledge_id\": 1, "
                + "\"feed_content\": \"讲得清楚\", \"liked_user_ids\": [], \"collected_user_ids\": []}").getAsJsonObject());
        // A bare activity serves only as the context whose started intent is captured.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KownledgeBean course = new KownledgeBean();
        course.setId(3L);
        KownledgeDetailActivity.Companion.start(from, course);
        Activity detail = Robolectric.buildActivity(KownledgeDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView comments = detail.findViewById(R.id.fl_kown_comments).findViewById(R.id.swipe_target);
        TextView count = detail.findViewById(R.id.tv_kown_comment_count);
        // The list and the count fill separately, so the wait covers both before the assertions.
        AppServer.waitUntil(() -> comments.getChildCount() > 0 && count.getText().toString().equals("评论 1"));

        assertEquals("评论 1", count.getText().toString());
        assertEquals(1, comments.getChildCount());
        assertEquals("番茄钟很好用", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // The author name comes from user 3 of the stub, carol.
        assertEquals("carol", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
