/*
 * Robolectric tests of the address list as a picker for the order screen. Tapping the order's
 * address starts the list for a result, and each test builds the list from that captured intent.
 * The list's result is then fed back into the order through receiveResult, standing in for the
 * framework's return path. Rows in AppServer.state() are added or removed to set which addresses
 * the list loads. The last test opens the list with no picking intent and checks that add and edit
 * both start the address editor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivityTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GoodsAddressListActivityTest {

    /**
     * Casts the found view to TextView, so an id naming another view type throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theBuyerPicksAnotherAddressForTheOrder() throws Exception {
        // A second address for user 1 with is_default false gives the list two rows, while the
        // stub's default address still sorts first.
        JsonObject second = new JsonObject();
        second.addProperty("user_id", 1);
        second.addProperty("province", "上海市");
        second.addProperty("city", "上海市");
        second.addProperty("county", "浦东新区");
        second.addProperty("is_default", false);
        AppServer.state().insert("mallAddresses", second);
        // buy returns only after the order shows alice's default address, so the click below acts
        // on a filled order.
        Activity order = GoodsOrderActivityTest.buy(4L);

        order.findViewById(R.id.tv_address).performClick();
        // The started intent is kept so the same request can be handed back to receiveResult,
        // matching the order's pending request.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(GoodsAddressListActivity.class.getName(), pick.getComponent().getClassName());
        // setup runs create, start and resume, so the list starts loading its rows.
        ActivityController<GoodsAddressListActivity> controller = Robolectric.buildActivity(GoodsAddressListActivity.class, pick).setup();
        Activity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> rows.getChildCount() == 2);
        // stubs/server/data.json: alice's default address (北京市) first.
        assertEquals(list.getString(R.string.goods_address_default), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_default)).getText().toString());

        // Row 1 is the inserted address; choosing it finishes the list with a result, and the
        // order joins province, city and county with single spaces.
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("上海市 上海市 浦东新区", text(order, R.id.tv_address));
    }

    @Test
    public void deletingTheChosenAddressLeavesTheOrderWithoutOne() throws Exception {
        Activity order = GoodsOrderActivityTest.buy(4L);
        order.findViewById(R.id.tv_address).performClick();
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        Activity list = Robolectric.buildActivity(GoodsAddressListActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> rows.getChildCount() == 1);

        // The edit screen deletes the chosen address (stubs/server/data.json: alice's only one, id 1) and says so.
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(AddGoodsAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The stub row is removed by hand to match what the edit screen would have deleted, and
        // the result extra names that same id 1.
        AppServer.state().table("mallAddresses").removeIf(address -> address.get("id").getAsInt() == 1);
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("bundle_goods_address_delete_id", 1));
        AppServer.waitUntil(() -> rows.getChildCount() == 0);
        assertEquals(0, rows.getChildCount());

        // Backing out after the chosen address is gone leaves the order with its no-address text;
        // whatever code and intent the list set are forwarded unchanged.
        list.onBackPressed();
        assertTrue(list.isFinishing());
        shadowOf(order).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(order.getString(R.string.goods_order_no_address), text(order, R.id.tv_address));
    }

    @Test
    public void addAndEditOpenTheAddressScreen() throws Exception {
        GoodsOrderActivityTest.login();
        // Built with no intent, the list is not opened as a picker for any order.
        Activity list = Robolectric.buildActivity(GoodsAddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> rows.getChildCount() == 1);
        list.findViewById(R.id.bt_add_goods_address).performClick();
        assertEquals(AddGoodsAddressActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddGoodsAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the row's address as a parcelable under bundle_goods_address,
        // here alice's default with province 北京市.
        assertEquals("北京市", edit.<com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean>getParcelableExtra("bundle_goods_address").getProvince());
    }
}
