/*
 * Exercises the course detail screen opened by id: the author's toolbar menu, the buy button's
 * visibility and the collect toggle. open logs alice in and waits until the author name is filled,
 * which marks the course as loaded. pick opens the toolbar menu, records every label in the order
 * the dialog lists them, clicks the requested one and returns the labels. Server-side effects are
 * read from the stub's live records, so the tests poll them with waitUntil instead of reading them
 * once.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KownledgeDetailActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs alice in and opens the course by id, once it is loaded. */
    static Activity open(long id) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KownledgeBean course = new KownledgeBean();
        course.setId(id);
        KownledgeDetailActivity.Companion.start(from, course);
        Activity detail = Robolectric.buildActivity(KownledgeDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The course loads asynchronously; a non-empty author name is taken as the sign it has
        // arrived.
        AppServer.waitUntil(() -> !text(detail, R.id.tv_kown_author).isEmpty());
        return detail;
    }

    /** Picks the entry of the toolbar's menu. */
    public static List<String> pick(Activity detail, String entry) {
        detail.findViewById(R.id.tv_toolbar_right).performClick();
        // The menu is the latest AlertDialog, and its list items are plain strings.
        ListView items = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        List<String> all = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            all.add((String) items.getItemAtPosition(i));
        }
        // The click is by position, so the entry must match one of the labels exactly.
        shadowOf(items).performItemClick(all.indexOf(entry));
        return all;
    }

    @Test
    public void theAuthorPinsTheCourseInItsCategoryAndDeletesIt() throws Exception {
        Activity detail = open(2L);
        // stubs/server/data.json: course 2 is alice's, published and pinned for all.
        assertEquals(List.of("删除", "取消置顶", "分类置顶", "分享"), pick(detail, "分类置顶"));
        // The record is the stub's own object, so changes the server makes to it show here without
        // another lookup.
        JsonObject course = AppServer.state().find("knowledge", 2);
        AppServer.waitUntil(() -> !course.get("category_topped_at").isJsonNull());
        assertFalse(course.get("category_topped_at").isJsonNull());

        // The same menu then deletes the course, which the stub marks with deleted_at while
        // keeping the record.
        pick(detail, "删除");
        AppServer.waitUntil(() -> course.has("deleted_at"));
        assertTrue(course.has("deleted_at"));
    }

    @Test
    public void aCourseBoughtAlreadyIsNotOfferedForSale() throws Exception {
        // A paid order (pay_status 2) on course 3 by user 1, alice, who is the user open logs in.
        JsonObject order = new JsonObject();
        order.addProperty("knowledge_id", 3);
        order.addProperty("user_id", 1);
        order.addProperty("pay_status", 2);
        AppServer.state().insert("knowledgeOrders", order);
        Activity detail = open(3L);
        // With that order in place, the buy button stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_kown_buy).getVisibility());
    }

    @Test
    public void aCourseOpenedByIdShowsItsDetailAndCanBeUncollected() throws Exception {
        Activity detail = open(1L);

        // stubs/server/data.json: course 1, by bob, liked by alice.
        assertEquals("沟通技巧精讲", text(detail, R.id.tv_kown_title));
        // The author and category names come from the stub's user and category records, not from
        // the bean passed to start, which carries only the id.
        assertEquals("bob", text(detail, R.id.tv_kown_author));
        assertEquals("职场", text(detail, R.id.tv_kown_category));
        // no one has bought it
        assertEquals("0人已加入", text(detail, R.id.tv_kown_join));
        assertEquals(detail.getString(R.string.kown_collected), text(detail, R.id.tv_kown_collect));

        // Tapping the collected label uncollects the course; the label turns back to kown_collect
        // once the server answers.
        detail.findViewById(R.id.tv_kown_collect).performClick();
        AppServer.waitUntil(() -> text(detail, R.id.tv_kown_collect).equals(detail.getString(R.string.kown_collect)));
        assertEquals(detail.getString(R.string.kown_collect), text(detail, R.id.tv_kown_collect));
    }
}
