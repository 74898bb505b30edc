/*
 * Exercises the buyer's purchase history as carol, hosting the fragment in a plain
 * AppCompatActivity's content view. The test checks both orders' titles and states, and that the
 * shipped order's logistics action starts the track screen. Its comment action opens a popup whose
 * first entry starts the composer, already naming the goods. After sending, a fresh fragment
 * refuses a second comment, and the detail for goods 4 lists the sent text.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivityTest;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListActivityTest;
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseHistoryListFragmentTest {

    @Test
    public void theBuyerSeesTheOrdersWithTheirStateTheTrackAndCommentsOnOneShownUnderTheGoods() throws Exception {
        // stubs/server/data.json: carol paid order 1 (goods 3) and order 3 (goods 4, shipped with a track)
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "carol", "carol123"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its list can be found on the next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PurchaseHistoryListFragment.Companion.initFragment(new Bundle())).commitNow();
        RecyclerView list = host.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> list.getChildCount() == 2);
        assertEquals(List.of("笔记本三件套", "沟通技巧实体书"), GoodsOrderMsgListActivityTest.texts(list, R.id.tv_goods_title));
        assertEquals(List.of("已发货", "待发货"), GoodsOrderMsgListActivityTest.texts(list, R.id.tv_order_state));

        // Row 0 is the shipped order for goods 4, the one with a track.
        list.getChildAt(0).findViewById(R.id.tv_order_logistics).performClick();
        Intent logistics = shadowOf(host).getNextStartedActivity();
        assertEquals(LogisticListActivity.class.getName(), logistics.getComponent().getClassName());

        list.getChildAt(0).findViewById(R.id.tv_order_comment).performClick();
        // The comment sheet is the latest popup window; its first child is the text dynamic
        // option.
        ViewGroup sheet = (ViewGroup) shadowOf(host.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(host.getString(R.string.send_word_dynamic), ((TextView) sheet.getChildAt(0)).getText().toString());
        sheet.getChildAt(0).performClick();
        Intent send = shadowOf(host).getNextStartedActivity();
        Activity composer = Robolectric.buildActivity(SendDynamicActivity.class, send).setup().get();
        // The composer's header names the goods being reviewed, taken from the order row.
        assertEquals("评价商品：笔记本三件套", ((TextView) composer.findViewById(R.id.tv_send_dynamic_for)).getText().toString());
        ((EditText) composer.findViewById(R.id.et_send_dynamic_content)).setText("本子纸张很好");
        composer.findViewById(R.id.bt_send_dynamic).performClick();
        // The composer finishes only after the send goes through, so the wait marks the comment as
        // stored.
        AppServer.waitUntil(composer::isFinishing);

        // the order reads commented: a second comment is refused
        PurchaseHistoryListFragment again = PurchaseHistoryListFragment.Companion.initFragment(new Bundle());
        // A new fragment instance replaces the old one, so the orders are reloaded with the
        // commented state.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();
        RecyclerView orders = again.getView().findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> orders.getChildCount() == 2);
        orders.getChildAt(0).findViewById(R.id.tv_order_comment).performClick();
        // The refusal is read from the snack view with no wait, so it shows at once on tap.
        assertEquals(host.getString(R.string.one_order_can_comment_once), ((TextView) host.findViewById(R.id.tv_ts_snack)).getText().toString());

        // the goods' detail lists the comment
        Activity detail = GoodsDetailActivityTest.open(4L);
        RecyclerView comments = detail.findViewById(R.id.fl_goods_comments).findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> comments.getChildCount() > 0);
        assertEquals("本子纸张很好", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }
}
