/*
 * Exercises VipActivity as reached from the mine tab. openVip logs in, opens home's mine tab,
 * follows the look-more link and waits until the plan list has rows. One test picks a plan and
 * pays by Alipay, where the server answers unpaid and keeps a waiting order. The other checks that
 * an upgrade is refused while the balance is short and, once the balance is topped up, moves the
 * user up a level and debits the balance.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity openVip(String account, String password) throws Exception {
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), account, password);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        // Idling lets the mine tab lay out its views before tv_vip_look_more is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_vip_look_more).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity vip = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        ViewGroup plans = vip.findViewById(R.id.ll_vip_plans);
        // The plans come from the server, so the screen is returned only once at least one plan
        // row is present.
        AppServer.waitUntil(() -> plans.getChildCount() > 0);
        return vip;
    }

    @Test
    public void buyingByAlipayFromTheMineTabLeavesTheUserWithoutVipWhenUnpaid() throws Exception {
        Activity vip = openVip("alice", "alice123");
        assertEquals(4, ((ViewGroup) vip.findViewById(R.id.ll_vip_plans)).getChildCount());
        assertEquals(vip.getString(R.string.vip_none), text(vip, R.id.tv_vip_state));

        // The second plan: the junior VIP for 12 months.
        ((ViewGroup) vip.findViewById(R.id.ll_vip_plans)).getChildAt(1).performClick();
        vip.findViewById(R.id.bt_vip_alipay).performClick();
        AppServer.waitUntil(() -> !text(vip, R.id.tv_ts_snack).isEmpty());

        assertEquals("未支付", text(vip, R.id.tv_ts_snack));
        // The first row is taken as this order, so vipOrders must start empty; 16800 is the amount
        // for the second plan, and the status stays waiting because the payment was not made.
        JsonObject order = AppServer.state().table("vipOrders").get(0);
        assertEquals(16800, order.get("amount").getAsLong());
        assertEquals("waiting", order.get("status").getAsString());
        // Alice's row has no vip property at all, so the unpaid order changed nothing.
        assertTrue(AppServer.state().find("users", 1).get("vip") == null);
    }

    @Test
    public void aVipUpgradesFromTheBalanceOnlyWhenItCovers() throws Exception {
        // Bob's row is fetched before the screen opens and edited in place: balances are set
        // through this object and vip is read back from it, so the test relies on find returning
        // the stored row itself.
        JsonObject bob = AppServer.state().find("users", 2);
        Activity vip = openVip("bob", "bob123");
        assertEquals("当前会员：初级会员", text(vip, R.id.tv_vip_state));
        // A balance of 1000 is below the upgrade's price, so the server refuses and bob stays
        // junior.
        bob.addProperty("balance", 1000);
        vip.findViewById(R.id.bt_vip_upgrade).performClick();
        AppServer.waitUntil(() -> !text(vip, R.id.tv_ts_snack).isEmpty());
        assertEquals("余额不足", text(vip, R.id.tv_ts_snack));
        assertEquals("junior", bob.get("vip").getAsString());

        bob.addProperty("balance", 5000);
        ((TextView) vip.findViewById(R.id.tv_ts_snack)).setText("");
        vip.findViewById(R.id.bt_vip_upgrade).performClick();
        AppServer.waitUntil(() -> !text(vip, R.id.tv_ts_snack).isEmpty());
        assertEquals(vip.getString(R.string.add_black_list_success), text(vip, R.id.tv_ts_snack));
        assertEquals("middle", bob.get("vip").getAsString());
        // The state line changes only after the server answers, hence its own wait.
        AppServer.waitUntil(() -> text(vip, R.id.tv_vip_state).equals("当前会员：中级会员"));
        assertEquals("当前会员：中级会员", text(vip, R.id.tv_vip_state));
        // 5000 − 3800 = 1200 is the amount debited for the upgrade from junior to middle.
        assertEquals(3800, bob.get("balance").getAsLong());
    }
}
