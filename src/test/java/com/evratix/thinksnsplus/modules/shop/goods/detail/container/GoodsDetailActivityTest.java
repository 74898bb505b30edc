/*
 * Tests of the goods detail screen, plus the open() helper shared by the address, order and
 * purchase history tests. open logs an account in through the login screen and starts the detail
 * from a blank activity, as a list row would. It then captures the started intent and builds the
 * detail from it. Each test waits for the seller text as the sign that the goods have loaded, acts
 * on the screen, and checks both the views and the live rows in AppServer.state().
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivityTest;
import com.google.gson.JsonObject;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs alice in and opens the goods by id, as a list row does. */
    public static Activity open(long id) throws Exception {
        // Uses alice, whom the order and address tests treat as the buyer.
        return open(id, "alice");
    }

    /**
     * The password is the account name plus 123, the pattern the stub accounts use. Login comes
     * first so the detail's requests run as that user.
     */
    private static Activity open(long id, String account) throws Exception {
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), account, account + "123");
        // A bare activity hosts the start call, so the real launcher builds the intent and its
        // extras.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsBean goods = new GoodsBean();
        goods.setId(id);
        GoodsDetailActivity.Companion.startGoodsDetailActivity(from, goods);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheGoodsAndItsBuyersAndCanBeUncollected() throws Exception {
        Activity detail = open(3L);
        // Both seller and buyers are awaited, so neither assertion below reads an empty view.
        AppServer.waitUntil(() -> !text(detail, R.id.tv_goods_seller).isEmpty() && !text(detail, R.id.tv_goods_buyers).isEmpty());

        // stubs/server/data.json: goods 3 sold by bob in 图书, liked by alice; carol's order is paid, alice's is not.
        assertEquals("沟通技巧实体书", text(detail, R.id.tv_goods_title));
        assertEquals("bob", text(detail, R.id.tv_goods_seller));
        assertEquals("图书", text(detail, R.id.tv_goods_category));
        assertEquals("carol", text(detail, R.id.tv_goods_buyers));
        // Goods 3 is liked by alice, so the collect button starts in its collected state and the
        // click toggles it off.
        assertEquals(detail.getString(R.string.goods_collected), text(detail, R.id.tv_goods_collect));

        detail.findViewById(R.id.tv_goods_collect).performClick();
        AppServer.waitUntil(() -> text(detail, R.id.tv_goods_collect).equals(detail.getString(R.string.goods_collect)));
        // On the server side, alice's id is removed from liked_user_ids, leaving the array empty.
        assertTrue(AppServer.state().find("commodities", 3).getAsJsonArray("liked_user_ids").size() == 0);
    }

    @Test
    public void aFollowedSellerStaysFollowedOnReopeningAndCountsTheFan() throws Exception {
        // Clearing followings means alice starts out not following bob, so bob's fan count
        // afterwards is exactly 1.
        AppServer.state().table("followings").clear();
        Activity detail = open(3L);
        AppServer.waitUntil(() -> !text(detail, R.id.tv_goods_seller).isEmpty());
        detail.findViewById(R.id.tv_goods_follow).performClick();
        AppServer.waitUntil(() -> text(detail, R.id.tv_goods_follow).equals(detail.getString(R.string.kown_followed)));

        // A second, fresh detail must read the followed state back from the server rather than
        // from the first screen.
        Activity again = open(3L);
        AppServer.waitUntil(() -> text(again, R.id.tv_goods_follow).equals(detail.getString(R.string.kown_followed)));
        assertEquals(detail.getString(R.string.kown_followed), text(again, R.id.tv_goods_follow));

        // Switching to bob and opening the mine tab shows his fan count as counted by the server.
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "bob", "bob123");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        AppServer.waitUntil(() -> "1".equals(text(home, R.id.tv_fans_count)));
        assertEquals("1", text(home, R.id.tv_fans_count));
    }

    @Test
    public void theSellerPinsTheGoodsAndDeletesThem() throws Exception {
        Activity detail = open(3L, "bob");
        AppServer.waitUntil(() -> !text(detail, R.id.tv_goods_seller).isEmpty());
        // pick returns the labels of the menu it opened; the seller sees four entries before
        // choosing the pin entry.
        assertEquals(List.of("评论", "删除", "置顶", "分类置顶"), KownledgeDetailActivityTest.pick(detail, "置顶"));
        // goods is the live stub row, so the waits below see the server's updates to it.
        JsonObject goods = AppServer.state().find("commodities", 3);
        // topped_at goes from JSON null to a value once the pin request reaches the server.
        AppServer.waitUntil(() -> !goods.get("topped_at").isJsonNull());
        assertTrue(!goods.get("topped_at").isJsonNull());

        KownledgeDetailActivityTest.pick(detail, "删除");
        AppServer.waitUntil(() -> !goods.get("deleted_at").isJsonNull());
        assertTrue(!goods.get("deleted_at").isJsonNull());
    }

    @Test
    public void aBuyerCommentsWithADynamicAndAnotherIsToldTheyMayNot() throws Exception {
        // stubs/server/data.json: carol's order of goods 3 is paid, alice's is not.
        Activity detail = open(3L, "carol");
        AppServer.waitUntil(() -> !text(detail, R.id.tv_goods_seller).isEmpty());
        // carol has a paid order for goods 3, so the comment entry starts the dynamic composer;
        // the start is awaited rather than read at once.
        KownledgeDetailActivityTest.pick(detail, "评论");
        AppServer.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(SendDynamicActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // alice's order is unpaid, so the same entry shows the one_order_can_comment_once snack
        // instead of starting anything.
        Activity other = open(3L);
        AppServer.waitUntil(() -> !text(other, R.id.tv_goods_seller).isEmpty());
        KownledgeDetailActivityTest.pick(other, "评论");
        AppServer.waitUntil(() -> !text(other, R.id.tv_ts_snack).isEmpty());
        assertEquals(other.getString(R.string.one_order_can_comment_once), text(other, R.id.tv_ts_snack));
    }

    @Test
    public void deletedGoodsCloseTheScreen() throws Exception {
        // Any deleted_at value marks goods 4 deleted before opening; the screen finishes itself
        // once it has loaded them.
        AppServer.state().find("commodities", 4).addProperty("deleted_at", "2026-03-01 00:00:00");
        Activity detail = open(4L);
        AppServer.waitUntil(detail::isFinishing);
        assertTrue(detail.isFinishing());
    }
}
