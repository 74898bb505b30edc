/*
 * Exercises the gold coin screens against AppServer's seeded data, where alice starts with 50. It
 * covers the balance on the home screen's earn-gold tab and its pull-to-refresh, and the earned
 * and spent bill pages of MineCoinsActivity. It also covers the withdrawal popup, recharges by
 * both payment buttons, and the rules screen. Server state is edited or read through
 * AppServer.state() to drive or check each outcome. Activities here are built directly and are not
 * torn down by the test class.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoinsFragmentTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Logs alice in and opens her gold from the mine tab's button.
     */
    private static Activity openCoins(int button) throws Exception {
        // The login result is not checked here; a failed login shows up later as a missing
        // balance.
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both bt_wallet and bt_mine_integration lead to MineCoinsActivity, as the next assertion
        // checks.
        home.findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MineCoinsActivity.class.getName(), intent.getComponent().getClassName());
        Activity coins = Robolectric.buildActivity(MineCoinsActivity.class, intent).setup().get();
        // Waits for the seeded balance of 50, so callers start from a loaded screen.
        AppServer.waitUntil(() -> "50".equals(text(coins.getWindow().getDecorView(), R.id.tv_mine_money)));
        return coins;
    }

    /**
     * The bills the shown page lists, once it has some.
     */
    private static RecyclerView bills(Activity coins) throws Exception {
        ViewPager pager = coins.findViewById(R.id.vp_fragment);
        // Falls back to the first child if no page lines up with the scroll position.
        View page = pager.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pager children are not kept in page order; the shown page is the one whose left edge
            // equals the scroll offset. For example, after setCurrentItem(1) the second page's
            // left equals the pager width, which is also scrollX.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        RecyclerView list = page.findViewById(R.id.swipe_target);
        // The bills arrive from the server after the page is shown.
        AppServer.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void theEarnGoldTabShowsTheBalanceAndRefreshes() throws Exception {
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_earn_gold).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The coin page sits inside the home screen here, not in its own activity.
        View page = home.findViewById(R.id.srl_coins);
        AppServer.waitUntil(() -> "50".equals(text(page, R.id.tv_mine_money)));
        assertEquals("我的金币", text(page, R.id.tv_toolbar_center));
        assertEquals("当前金币", text(page, R.id.tv_account_unit));
        // As a home tab the page hides its back button.
        assertEquals(View.GONE, page.findViewById(R.id.tv_toolbar_left).getVisibility());

        // Raises user 1's balance on the server only; autoRefresh reloads it and the page shows
        // 80.
        AppServer.state().find("users", 1).addProperty("integration", 80);
        ((SmartRefreshLayout) home.findViewById(R.id.srl_coins)).autoRefresh();
        AppServer.waitUntil(() -> "80".equals(text(page, R.id.tv_mine_money)));
        assertEquals("80", text(page, R.id.tv_mine_money));
    }

    @Test
    public void theBillsTabsListTheEarnedAndTheSpentNewestFirst() throws Exception {
        Activity coins = openCoins(R.id.bt_wallet);
        RecyclerView earned = bills(coins);
        // Earned bills come newest first: the +40 invitation above the daily check-in.
        assertEquals(2, earned.getChildCount());
        assertEquals("邀请好友", text(earned.getChildAt(0), R.id.tv_title));
        assertEquals("+40", text(earned.getChildAt(0), R.id.tv_amount));
        assertEquals("每日签到", text(earned.getChildAt(1), R.id.tv_title));

        ((ViewPager) coins.findViewById(R.id.vp_fragment)).setCurrentItem(1, false);
        // Lets the pager switch to the spent page before searching for it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView spent = bills(coins);
        assertEquals(2, spent.getChildCount());
        assertEquals("购买商品", text(spent.getChildAt(0), R.id.tv_title));
        assertEquals("-5", text(spent.getChildAt(0), R.id.tv_amount));
        assertEquals("购买课程", text(spent.getChildAt(1), R.id.tv_title));
    }

    @Test
    public void aWithdrawalTakesTheAmountOrShowsTheServersRefusal() throws Exception {
        Activity coins = openCoins(R.id.bt_mine_integration);
        ((ViewPager) coins.findViewById(R.id.vp_fragment)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView spent = bills(coins);
        // The withdrawal form opens as a PopupWindow, found through the application's latest
        // popup.
        coins.findViewById(R.id.tv_withdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals("金币", text(content, R.id.tv_gold_name));

        ((EditText) content.findViewById(R.id.et_withdraw_amount)).setText("100");
        // 100 is more than the balance of 50, so the server refuses and its reason appears inside
        // the still-open popup.
        content.findViewById(R.id.tv_withdraw_sure).performClick();
        AppServer.waitUntil(() -> !text(content, R.id.tv_withdraw_tip).isEmpty());
        assertEquals("金币不足", text(content, R.id.tv_withdraw_tip));

        ((EditText) content.findViewById(R.id.et_withdraw_amount)).setText("20");
        // 20 is accepted; the popup closes and a toast confirms.
        content.findViewById(R.id.tv_withdraw_sure).performClick();
        AppServer.waitUntil(() -> !popup.isShowing());
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        // The page loads the balance and the shown bills again.
        AppServer.waitUntil(() -> "30".equals(text(coins.getWindow().getDecorView(), R.id.tv_mine_money)) && spent.getChildCount() == 3);
        // 50 - 20 = 30, and the spent page grows from 2 to 3 bills with the new -20 withdrawal on
        // top.
        assertEquals("30", text(coins.getWindow().getDecorView(), R.id.tv_mine_money));
        assertEquals("提现", text(spent.getChildAt(0), R.id.tv_title));
        assertEquals("-20", text(spent.getChildAt(0), R.id.tv_amount));
    }

    @Test
    public void aRechargeByEitherWayStaysUnpaid() throws Exception {
        Activity coins = openCoins(R.id.bt_wallet);
        coins.findViewById(R.id.tv_recharge).performClick();
        // A one-slot array lets the lambda keep the intent, since getNextStartedActivity hands
        // each intent out only once.
        Intent[] started = new Intent[1];
        AppServer.waitUntil(() -> (started[0] = shadowOf(coins).getNextStartedActivity()) != null);
        assertEquals(IntegrationRechargeActivity.class.getName(), started[0].getComponent().getClassName());
        Activity recharge = Robolectric.buildActivity(IntegrationRechargeActivity.class, started[0]).setup().get();
        assertEquals("金币可用于购买课程和商品，不可转让。", text(recharge.getWindow().getDecorView(), R.id.tv_recharge_rule));
        ((EditText) recharge.findViewById(R.id.et_recharge_amount)).setText("100");

        // Alipay's answer shows as the snack text 未支付, and the order stays unpaid.
        recharge.findViewById(R.id.bt_recharge_alipay).performClick();
        AppServer.waitUntil(() -> !text(recharge.getWindow().getDecorView(), R.id.tv_ts_snack).isEmpty());
        assertEquals("未支付", text(recharge.getWindow().getDecorView(), R.id.tv_ts_snack));

        // WeChat answers that the user backed out, opening the app's WeChat result screen.
        recharge.findViewById(R.id.bt_recharge_wechat).performClick();
        Intent[] answer = new Intent[1];
        // The WeChat result screen is started from the application, not from the recharge screen.
        AppServer.waitUntil(() -> (answer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Building the result screen delivers WeChat's answer, which the recharge screen shows
        // once the looper has run.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已取消", text(recharge.getWindow().getDecorView(), R.id.tv_ts_snack));
        // Orders are listed in creation order: alipay first, then wechat.
        List<JsonObject> orders = AppServer.state().table("currencyRecharges");

        assertEquals("alipay", orders.get(0).get("type").getAsString());
        assertEquals("wechat", orders.get(1).get("type").getAsString());
        assertTrue(orders.stream().allMatch(o -> "waiting".equals(o.get("status").getAsString())));
        // Neither recharge changes the balance, which stays at the seeded 50.
        assertEquals(50, AppServer.state().find("users", 1).get("integration").getAsLong());
    }

    @Test
    public void theRulesScreenShowsTheTasksThatEarnGold() throws Exception {
        Activity coins = openCoins(R.id.bt_wallet);
        // The toolbar's right item opens the rules screen.
        coins.findViewById(R.id.tv_toolbar_right).performClick();
        Intent[] started = new Intent[1];
        AppServer.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(CoinsObtainRuleActivity.class.getName(), started[0].getComponent().getClassName());
        Activity rules = Robolectric.buildActivity(CoinsObtainRuleActivity.class, started[0]).setup().get();
        // The rules text is the first child of the content view, one line per task with its
        // reward.
        assertEquals("获取规则\n每日签到：+5\n邀请好友：+40",
                ((TextView) ((ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }
}
