/*
 * Tests of the order screen, plus the login() and buy() helpers the address list tests reuse. buy
 * opens goods as alice, taps buy, waits for the order screen to start, builds it, and waits until
 * alice's default address fills in. The tests then pay with score or with Alipay. They check the
 * result text, alice's integration in user row 1, and the new row in mallOrders.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivityTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsOrderActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Logs alice in through the login screen for tests that open a screen directly, without going
     * through an order.
     */
    public static void login() throws Exception {
        com.evratix.thinksnsplus.modules.login.LoginActivityTest.login(
                Robolectric.buildActivity(com.evratix.thinksnsplus.modules.login.LoginActivity.class).setup().get(), "alice", "alice123");
    }

    /** alice opens the goods and taps buy; the order screen shows once her address is in. */
    public static Activity buy(long goodsId) throws Exception {
        Activity detail = GoodsDetailActivityTest.open(goodsId);
        AppServer.waitUntil(() -> !text(detail, R.id.tv_goods_seller).isEmpty());
        detail.findViewById(R.id.tv_goods_buy).performClick();
        AppServer.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsOrderActivity.class.getName(), intent.getComponent().getClassName());
        Activity order = Robolectric.buildActivity(GoodsOrderActivity.class, intent).setup().get();
        // Waiting for text from alice's default address means the pay checks always run with an
        // address chosen.
        AppServer.waitUntil(() -> text(order, R.id.tv_address).contains("朝阳区"));
        return order;
    }

    /**
     * Reads user 1's integration from the live stub row, so it reflects any payment the server
     * took.
     */
    private static long aliceScore() {
        return AppServer.state().find("users", 1).get("integration").getAsLong();
    }

    @Test
    public void payingWithScoreBuysTheGoods() throws Exception {
        // stubs/server/data.json: goods 4 costs 50 score; alice holds 50.
        Activity order = buy(4L);
        order.findViewById(R.id.tv_pay_score).performClick();
        AppServer.waitUntil(() -> !text(order, R.id.tv_pay_result).isEmpty());
        assertEquals(order.getString(R.string.goods_pay_success), text(order, R.id.tv_pay_result));
        assertEquals(0L, aliceScore());
        // The last row of mallOrders is the order just paid; a score payment leaves pay_status 2,
        // against 1 for the Alipay case below.
        JsonObject last = AppServer.state().table("mallOrders").get(AppServer.state().table("mallOrders").size() - 1);
        assertEquals(4L, last.get("commodity_id").getAsLong());
        assertEquals(2, last.get("pay_status").getAsInt());
    }

    @Test
    public void twoCostMoreScoreThanAliceHolds() throws Exception {
        Activity order = buy(4L);
        // One tap raises the quantity from 1 to 2, so the price is 2 × 50 = 100 score against the
        // 50 alice holds, and her score stays 50.
        order.findViewById(R.id.tv_num_add).performClick();
        assertEquals("2", text(order, R.id.tv_num));
        order.findViewById(R.id.tv_pay_score).performClick();
        AppServer.waitUntil(() -> !text(order, R.id.tv_pay_result).isEmpty());
        assertEquals(order.getString(R.string.goods_pay_score_not_enough), text(order, R.id.tv_pay_result));
        assertEquals(50L, aliceScore());
    }

    @Test
    public void goodsNotSentToTheBuyersProvinceAreRefused() throws Exception {
        // Listing 北京市, the province of alice's default address, as a remote area for goods 4 makes
        // the order refuse it. The refusal is read with no wait, so it shows at once on tap.
        JsonArray remote = new JsonArray();
        remote.add("北京市");
        AppServer.state().find("commodities", 4).add("remote_areas", remote);
        Activity order = buy(4L);
        order.findViewById(R.id.tv_pay_score).performClick();
        assertEquals(order.getString(R.string.not_support_address), text(order, R.id.tv_pay_result));
        assertEquals(50L, aliceScore());
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() throws Exception {
        Activity order = buy(4L);
        // The size before paying is kept so the new order is read at that index, the first row
        // added afterwards.
        int before = AppServer.state().table("mallOrders").size();
        order.findViewById(R.id.tv_pay_alipay).performClick();
        // Waiting for both the re-enabled button and a new row means the checks run after the
        // request has finished.
        AppServer.waitUntil(() -> order.findViewById(R.id.tv_pay_alipay).isEnabled() && AppServer.state().table("mallOrders").size() > before);
        JsonObject last = AppServer.state().table("mallOrders").get(before);
        assertEquals(1, last.get("pay_status").getAsInt());
        assertEquals(50L, aliceScore());
    }
}
