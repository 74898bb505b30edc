/*
 * Checks the last-read line on the bought-courses list, both when the server fills it and when it
 * changes while the list is open. Each test inserts a paid order for alice on course 3, logs her
 * in and hosts KownledgeBuyedFragment in a plain AppCompatActivity. The first test then posts an
 * updated order on EventBus under the tag the list reacts to. The second sets last_read_cid on the
 * stored order, so the chapter comes from the server.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class KownledgeBuyedFragmentTest {

    @Test
    public void theBoughtCoursesShowTheirLastReadChapterAsItChanges() throws Exception {
        // As the first order in the stub, this one gets id 1, which the lookup further down relies
        // on.
        JsonObject order = new JsonObject();
        order.addProperty("knowledge_id", 3);
        order.addProperty("user_id", 1);
        order.addProperty("pay_status", 2);
        order.addProperty("total_score", 20);
        AppServer.state().insert("knowledgeOrders", order);
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its swipe_target list can be looked up on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, KownledgeBuyedFragment.Companion.newInstance(null)).commitNow();
        RecyclerView list = host.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("时间管理", ((TextView) list.getChildAt(0).findViewById(R.id.tv_kown_title)).getText().toString());
        // The order has no last_read_cid yet, so the row shows the not-read text.
        assertEquals(host.getString(R.string.kown_not_read), ((TextView) list.getChildAt(0).findViewById(R.id.tv_kown_last_read)).getText().toString());

        // what ChapterDetailPresenter posts once the server kept the chapter read (stubs/server/data.json: chapter 4)
        KownledgeOrderBean read = new Gson().fromJson(AppServer.state().find("knowledgeOrders", 1), KownledgeOrderBean.class);
        // The bean is built from the stored order, so it is the same order the row shows, now with
        // chapter 4 as its last-read chapter.
        read.setLast_read_chapter(new Gson().fromJson(AppServer.state().find("knowledgeChapters", 4), ChapterBean.class));
        // The tag string must match the subscriber's tag exactly, or the post reaches no one.
        EventBus.getDefault().post(read, "event_update_order_read_chapter");
        TextView lastRead = list.getChildAt(0).findViewById(R.id.tv_kown_last_read);
        // The row is updated in place, and the wait ends once its text starts with the last-read
        // prefix.
        AppServer.waitUntil(() -> lastRead.getText().toString().startsWith("上次"));

        assertEquals("上次读到：第二章 番茄钟", ((TextView) list.getChildAt(0).findViewById(R.id.tv_kown_last_read)).getText().toString());
    }

    @Test
    public void theBoughtCoursesShowTheChapterTheServerKeptAsLastRead() throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("knowledge_id", 3);
        order.addProperty("user_id", 1);
        order.addProperty("pay_status", 2);
        // Chapter 4 is the second published chapter of course 3, and its title is what the row
        // shows below.
        order.addProperty("last_read_cid", 4);
        AppServer.state().insert("knowledgeOrders", order);
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, KownledgeBuyedFragment.Companion.newInstance(null)).commitNow();
        RecyclerView list = host.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("上次读到：第二章 番茄钟", ((TextView) list.getChildAt(0).findViewById(R.id.tv_kown_last_read)).getText().toString());
    }
}
