/*
 * Tests of the logistics track screen and the express company search, both run as seller bob. The
 * first test opens bob's order list and taps the first row's logistics action. It builds the track
 * screen from the started intent, checks the company header and the steps newest first, then
 * deletes the shipment from the toolbar. The second test searches companies and loads a second
 * page by sending a simulated upward drag to the refresh layout.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogisticListActivityTest {

    @Test
    public void aShipmentShowsItsTrackNewestFirstAndTheSellerDeletesIt() throws Exception {
        // stubs/server/data.json: order 3 (carol bought bob's goods 4) shipped by 顺丰速运 with three steps
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "bob", "bob123"));
        Activity orders = Robolectric.buildActivity(GoodsOrderMsgListActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> list.getChildCount() == 2);
        // Row 0 is the shipped order, the one whose logistics action leads to a track.
        list.getChildAt(0).findViewById(R.id.tv_order_logistics).performClick();

        Activity logistics = Robolectric.buildActivity(LogisticListActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        RecyclerView track = logistics.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> track.getChildCount() == 3);
        assertEquals("顺丰速运 SF1000001", ((TextView) logistics.findViewById(R.id.tv_express_company)).getText().toString());
        assertEquals(List.of("快件正在派送中", "快件已到达北京转运中心", "卖家已发货，顺丰速运 SF1000001"),
                GoodsOrderMsgListActivityTest.texts(track, R.id.tv_info));

        logistics.findViewById(R.id.tv_toolbar_right).performClick();
        // find returns null once the express row has been removed from the stub table.
        AppServer.waitUntil(() -> AppServer.state().find("mallExpresses", 1) == null);
        assertNull(AppServer.state().find("mallExpresses", 1));
    }

    @Test
    public void theCompanySearchFindsByNameAndLoadsMore() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "bob", "bob123"));
        Activity companies = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        RecyclerView list = companies.findViewById(R.id.swipe_target);
        // Three companies show before any search.
        AppServer.waitUntil(() -> list.getChildCount() == 3);

        ((EditText) companies.findViewById(R.id.et_search)).setText("快递");
        companies.findViewById(R.id.tv_search).performClick();
        AppServer.waitUntil(() -> list.getChildCount() > 3);
        // 16 names hold 快递, most used first, 15 a page
        assertEquals(15, list.getAdapter().getItemCount());
        // Scrolling to the last item, then running the looper, puts the list at its bottom so the
        // refresh layout accepts a load-more drag.
        list.scrollToPosition(14);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View refresh = companies.findViewById(R.id.refreshlayout);
        long t = SystemClock.uptimeMillis();
        // The touch starts at the horizontal centre and 10 px above the layout's bottom edge.
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each 40 px higher and 40 ms later, drag the finger 400 px up by t + 400; the
        // up event at t + 440 releases it.
        for (int d = 40; d <= 400; d += 40) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + d, MotionEvent.ACTION_MOVE, x, y - d, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 440, MotionEvent.ACTION_UP, x, y - 400, 0));
        // The second page brings the one remaining match: 15 + 1 = 16.
        AppServer.waitUntil(() -> list.getAdapter().getItemCount() == 16);
        assertEquals(16, list.getAdapter().getItemCount());
    }
}
