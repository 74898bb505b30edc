/*
 * Checks an author's list of orders on their courses: only paid orders appear, their sum shows in
 * the toolbar, and a long press deletes one for the author. order inserts a record straight into
 * the stub with a fixed total of 20 and a fixed creation time. texts reads one view's text from
 * each shown row, in row order.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KownOrderMsgListActivityTest {

    private static void order(long course, long buyer, int payStatus) {
        JsonObject order = new JsonObject();
        order.addProperty("knowledge_id", course);
        order.addProperty("user_id", buyer);
        order.addProperty("pay_status", payStatus);
        order.addProperty("total_score", 20);
        order.addProperty("created_at", "2026-02-10 10:00:00");
        // Orders inserted this way get ids 1, 2 and 3 in call order, which the final lookup relies
        // on.
        AppServer.state().insert("knowledgeOrders", order);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void anAuthorSeesThePaidOrdersOfTheirCoursesWithTheTotalAndDeletesOne() throws Exception {
        // bob wrote course 3 (stubs/server/data.json); carol and alice paid for it, carol's second order is unpaid
        order(3, 3, 2);
        // alice's paid order is the second insert, so it has id 2.
        order(3, 1, 2);
        // pay_status 1 is unpaid and must be left out of both the list and the total.
        order(3, 3, 1);
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "bob", "bob123"));

        Activity activity = Robolectric.buildActivity(KownOrderMsgListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        TextView total = activity.findViewById(R.id.tv_toolbar_right);
        AppServer.waitUntil(() -> list.getChildCount() == 2 && !total.getText().toString().isEmpty());
        // Both paid orders share one creation time, and alice's, inserted later, is listed first.
        assertEquals(List.of("alice", "carol"), texts(list, R.id.tv_order_user));
        // The total sums the two paid orders of 20 each, giving 40.
        assertEquals("共40金币", total.getText().toString());

        // A long press on the first row deletes alice's order.
        list.getChildAt(0).performLongClick();
        AppServer.waitUntil(() -> list.getChildCount() == 1);

        assertEquals(List.of("carol"), texts(list, R.id.tv_order_user));
        // The record stays in the stub, marked with author_deleted_at, while the list drops it.
        assertTrue(AppServer.state().find("knowledgeOrders", 2).has("author_deleted_at"));
    }
}
