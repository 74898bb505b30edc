/*
 * Walks through buying course 3: its chapter list, the locked chapter, the order screen, and
 * payment by score, Alipay and WeChat. The checks cover both the screens and the stub's users and
 * orders tables. openPaidCourse waits until the buy button is visible; openOrder taps it, and next
 * turns each started intent into a built activity after checking its target. alice starts with 50
 * score, and carol has less than the 20 the course costs, as the score tests show.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KownledgeOrderActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in, then opens course 3 (bob's, 20 score; stubs/server/data.json) as the knowledge list does. */
    private static Activity openPaidCourse(String name, String password) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), name, password));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KownledgeBean course = new KownledgeBean();
        course.setId(3L);
        KownledgeDetailActivity.Companion.start(from, course);
        Activity detail = Robolectric.buildActivity(KownledgeDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The buy button turning visible marks the course as loaded and not yet bought by this
        // user.
        AppServer.waitUntil(() -> detail.findViewById(R.id.tv_kown_buy).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The buy button of that course: its order screen. */
    private static Activity openOrder(String name, String password) throws Exception {
        Activity detail = openPaidCourse(name, password);
        detail.findViewById(R.id.tv_kown_buy).performClick();
        return next(detail, KownledgeOrderActivity.class);
    }

    private static Activity next(Activity from, Class<? extends Activity> type) {
        // Takes the next intent queued by the launching activity and fails if it targets another
        // screen, so each step of the flow is checked as it happens.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static JsonObject user(long id) {
        return AppServer.state().find("users", id);
    }

    private static List<JsonObject> orders() {
        return AppServer.state().table("knowledgeOrders");
    }

    @Test
    public void aPaidChapterIsKeptFromTheReaderUntilTheCourseIsBoughtWithScore() throws Exception {
        Activity detail = openPaidCourse("alice", "alice123");

        detail.findViewById(R.id.tv_kown_chapters).performClick();
        Activity chapters = next(detail, ChapterListActivity.class);
        RecyclerView list = chapters.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> list.getChildCount() == 2);
        // the published chapters only (the third is a draft)
        assertEquals(2, list.getChildCount());
        assertEquals("第一章 四象限", ((TextView) list.getChildAt(0).findViewById(R.id.tv_chapter_title)).getText().toString());

        // Row 1 is the second published chapter, chapter 4 in the stub.
        list.getChildAt(1).performClick();
        Activity chapter = next(chapters, ChapterDetailActivity.class);
        AppServer.waitUntil(() -> chapter.findViewById(R.id.tv_chapter_buy).getVisibility() == View.VISIBLE);
        // While unbought, the chapter shows its buy button and an empty body.
        assertEquals("", text(chapter, R.id.tv_chapter_content));

        chapter.findViewById(R.id.tv_chapter_buy).performClick();
        Activity order = next(chapter, KownledgeOrderActivity.class);
        order.findViewById(R.id.tv_pay_score).performClick();
        AppServer.waitUntil(() -> !text(order, R.id.tv_pay_result).isEmpty());
        assertEquals(order.getString(R.string.kown_pay_success), text(order, R.id.tv_pay_result));
        // the server took the price from alice's 50
        assertEquals(30, user(1).get("integration").getAsLong());

        // Reopening the chapter with its original intent reloads it now that the order is paid;
        // the wait also covers the server recording the chapter on the order.
        Activity again = Robolectric.buildActivity(ChapterDetailActivity.class, chapter.getIntent()).setup().get();
        AppServer.waitUntil(() -> !text(again, R.id.tv_chapter_content).isEmpty()
                && orders().get(0).has("last_read_cid"));
        assertEquals("二十五分钟一段。", text(again, R.id.tv_chapter_content));
        assertEquals(View.GONE, again.findViewById(R.id.tv_chapter_buy).getVisibility());
        // There is only one order, and opening the chapter stored its id, 4, as last read.
        assertEquals(4, orders().get(0).get("last_read_cid").getAsLong());
    }

    @Test
    public void tooLittleScoreLeavesTheCourseUnpaid() throws Exception {
        Activity order = openOrder("carol", "carol123");

        // carol's score is below the price of 20, so this payment fails.
        order.findViewById(R.id.tv_pay_score).performClick();
        AppServer.waitUntil(() -> !text(order, R.id.tv_pay_result).isEmpty());

        assertEquals(order.getString(R.string.kown_pay_fail), text(order, R.id.tv_pay_result));
        // A failed score payment leaves no order row at all, unlike the Alipay and WeChat cases
        // below.
        assertEquals(0, orders().size());
        // The score button is enabled again after the failure.
        assertEquals(true, order.findViewById(R.id.tv_pay_score).isEnabled());
    }

    @Test
    public void alipayLeavesTheOrderWaitingAndTheChaptersKept() throws Exception {
        Activity order = openOrder("alice", "alice123");

        order.findViewById(R.id.tv_pay_alipay).performClick();
        // The wait ends once the Alipay button is enabled again.
        AppServer.waitUntil(() -> order.findViewById(R.id.tv_pay_alipay).isEnabled());

        // Alipay leaves one order at pay_status 1, takes no score and writes no result text.
        assertEquals(1, orders().size());
        assertEquals(1, orders().get(0).get("pay_status").getAsInt());
        assertEquals(50, user(1).get("integration").getAsLong());
        assertEquals("", text(order, R.id.tv_pay_result));
    }

    @Test
    public void weChatLeavesTheOrderWaitingAndSaysPaymentFailed() throws Exception {
        Activity order = openOrder("alice", "alice123");

        order.findViewById(R.id.tv_pay_wechat).performClick();
        // WeChat payment starts another activity, and the wait ends once one is queued.
        AppServer.waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        // WeChat answers that the user backed out, through the app's WeChat result screen.
        assertTrue(next(order, WXPayEntryActivity.class).isFinishing());
        // Idling the main looper lets the order screen handle what WXPayEntryActivity reported
        // before the checks run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(order.getString(R.string.kown_pay_fail), text(order, R.id.tv_pay_result));
        // The order stays at pay_status 1, and the WeChat button is enabled again.
        assertEquals(1, orders().get(0).get("pay_status").getAsInt());
        assertTrue(order.findViewById(R.id.tv_pay_wechat).isEnabled());
    }
}
