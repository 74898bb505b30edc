/*
 * Follows carol from the home screen's mine tab to the paid-content screen, which pages a goods
 * list and a knowledge list. It then uses a knowledge order to post a comment and checks that the
 * course's detail screen shows it. Before login, a paid order for course 3 is added to the stub,
 * next to the goods orders it already holds for carol. Intents are read from each activity's queue
 * in the order they were started.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExchangeOrderContainerActivityTest {

    @Test
    public void theMineTabsPaidContentShowsTheGoodsAndKnowledgeOrdersAndAKnowledgeOrdersCommentShowsOnTheCourse() throws Exception {
        // stubs/server/data.json: carol paid goods orders 1 and 3; here also course 3
        AppServer.state().insert("knowledgeOrders", new JsonParser().parse("{\"knowledge_id\": 3, \"user_id\": 3, \"pay_status\": 2, "
                + "\"total_score\": 20}").getAsJsonObject());
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "carol", "carol123");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        // Running the queued main-thread work lets the mine tab's content appear before its paid
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.bt_mine_paied).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ExchangeOrderContainerActivity.class.getName(), started.getComponent().getClassName());

        AppCompatActivity orders = Robolectric.buildActivity(ExchangeOrderContainerActivity.class, started).setup().get();
        // The pager fragment sits in fl_fragment_container; its first child fragment is the goods
        // page and its second is the knowledge page.
        Fragment pager = orders.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        RecyclerView goods = pager.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipe_target);
        RecyclerView knowledge = pager.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> goods.getChildCount() == 2 && knowledge.getChildCount() == 1);

        assertEquals(2, goods.getChildCount());
        assertEquals("时间管理", ((TextView) knowledge.getChildAt(0).findViewById(R.id.tv_kown_title)).getText().toString());
        // The row's score is the order's total_score of 20.
        assertEquals("20", ((TextView) knowledge.getChildAt(0).findViewById(R.id.tv_order_score)).getText().toString());

        // a tap on the knowledge order opens the composer for a comment on the course
        knowledge.getChildAt(0).performClick();
        // Taken now, before the tab click below queues its own intent.
        Intent send = shadowOf(orders).getNextStartedActivity();
        // The right tab opens the bought-courses screen instead of switching pages.
        orders.findViewById(R.id.tv_tab_right).performClick();
        assertEquals(KownledgeBuyedActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        // The composer is built from the intent the knowledge row started, and what it sends shows
        // up as a comment on course 3, as checked below.
        Activity composer = Robolectric.buildActivity(SendDynamicActivity.class, send).setup().get();
        ((EditText) composer.findViewById(R.id.et_send_dynamic_content)).setText("番茄钟很好用");
        composer.findViewById(R.id.bt_send_dynamic).performClick();
        // The composer finishing marks the post as accepted.
        AppServer.waitUntil(composer::isFinishing);
        // the course's detail lists it with its count
        KownledgeBean course = new KownledgeBean();
        course.setId(3L);
        // The finished composer serves as the launcher whose started intent opens course 3's
        // detail screen.
        KownledgeDetailActivity.Companion.start(composer, course);
        Activity detail = Robolectric.buildActivity(KownledgeDetailActivity.class, shadowOf(composer).getNextStartedActivity()).setup().get();
        RecyclerView comments = detail.findViewById(R.id.fl_kown_comments).findViewById(R.id.swipe_target);
        TextView count = detail.findViewById(R.id.tv_kown_comment_count);
        // The list and the count fill separately, so the wait covers both.
        AppServer.waitUntil(() -> comments.getChildCount() > 0 && count.getText().toString().equals("评论 1"));
        assertEquals("评论 1", count.getText().toString());
        assertEquals("番茄钟很好用", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }
}
