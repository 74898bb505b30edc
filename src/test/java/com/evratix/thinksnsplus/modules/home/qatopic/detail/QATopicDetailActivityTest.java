/*
 * Opens QATopicDetailActivity through startByIdOrTitle with either an id or a title and checks
 * what it shows: the title and description of topic 1, and the deleted frame for an id or title
 * the server doesn't have.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QATopicDetailActivityTest {

    private static Activity open(String idOrTitle) {
        // A bare Activity serves only as the starter; the detail screen is built from the intent
        // it records.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QATopicDetailActivity.startByIdOrTitle(from, idOrTitle);
        return Robolectric.buildActivity(QATopicDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aTopicOpenedByIdShowsItsTitleAndDescription() throws Exception {
        Activity topic = open("1");
        TextView title = topic.findViewById(R.id.tv_large_title);
        // The title fills in only after the server answers, so the wait is on non-empty text.
        AppServer.waitUntil(() -> title.getText().length() > 0);

        assertEquals("你怎样安排学习时间", title.getText().toString());
        assertEquals("说说你的方法。", ((TextView) topic.findViewById(R.id.tv_qa_des)).getText().toString());
    }

    @Test
    public void aTopicTheServerDoesNotHaveShowsAsDeleted() throws Exception {
        Activity topic = open("99");
        View deleted = topic.findViewById(R.id.fl_deleted);
        // "99" is an id with no topic on the server, so the deleted frame becomes visible.
        AppServer.waitUntil(() -> deleted.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, deleted.getVisibility());
    }

    @Test
    public void aTopicOpenedByAnUnknownTitleShowsAsDeleted() throws Exception {
        Activity topic = open("没有这个话题");
        View deleted = topic.findViewById(R.id.fl_deleted);
        AppServer.waitUntil(() -> deleted.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, deleted.getVisibility());
    }
}
