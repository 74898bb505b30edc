package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KownledgeDetailActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aCourseOpenedByIdShowsItsDetailAndCanBeUncollected() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KownledgeBean course = new KownledgeBean();
        course.setId(1L);
        KownledgeDetailActivity.Companion.start(from, course);
        Activity detail = Robolectric.buildActivity(KownledgeDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        AppServer.waitUntil(() -> !text(detail, R.id.tv_kown_title).isEmpty());

        // stubs/server/data.json: course 1, by bob, liked by alice.
        assertEquals("沟通技巧精讲", text(detail, R.id.tv_kown_title));
        assertEquals("bob", text(detail, R.id.tv_kown_author));
        assertEquals("职场", text(detail, R.id.tv_kown_category));
        // no one has bought it
        assertEquals("0人已加入", text(detail, R.id.tv_kown_join));
        assertEquals(detail.getString(R.string.kown_collected), text(detail, R.id.tv_kown_collect));

        detail.findViewById(R.id.tv_kown_collect).performClick();
        AppServer.waitUntil(() -> text(detail, R.id.tv_kown_collect).equals(detail.getString(R.string.kown_collect)));
        assertEquals(detail.getString(R.string.kown_collect), text(detail, R.id.tv_kown_collect));
    }
}
