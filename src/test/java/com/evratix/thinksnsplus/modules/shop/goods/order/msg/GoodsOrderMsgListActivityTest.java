/*
 * Tests the seller's order list and the shipping flow, and provides texts(), which other tests use
 * to read one TextView from each row. As bob, the list shows two orders with their states and a
 * toolbar total. Shipping the pending order starts the company list for a result, and tapping a
 * hot company returns it. A dialog then takes the tracking number, after which the row reads
 * shipped and mallExpresses holds that number.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsOrderMsgListActivityTest {

    /**
     * Reads the view with the given id from each attached child, top down; a row lacking that id
     * throws NullPointerException.
     */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theSellerShipsABuyersOrderWithAnExpressCompanyAndItsNumber() throws Exception {
        // stubs/server/data.json: bob sells goods 3 and 4; carol paid order 1 (goods 3) and order 3 (goods 4, shipped)
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "bob", "bob123"));
        Activity activity = Robolectric.buildActivity(GoodsOrderMsgListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        TextView total = activity.findViewById(R.id.tv_toolbar_right);
        AppServer.waitUntil(() -> list.getChildCount() == 2 && !total.getText().toString().isEmpty());
        assertEquals(List.of("笔记本三件套", "沟通技巧实体书"), texts(list, R.id.tv_goods_title));
        assertEquals(List.of("已发货", "待发货"), texts(list, R.id.tv_order_state));
        // The total sums both orders into one coin figure and an item count of 2.
        assertEquals("共50金币 · 2件", total.getText().toString());

        // Row 1 is the pending order, the only one with a ship action to take.
        list.getChildAt(1).findViewById(R.id.tv_order_ship).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Activity companies = Robolectric.buildActivity(CompanyListActivity.class, request.intent).setup().get();
        LinearLayout hot = companies.findViewById(R.id.ll_hot_companies);
        AppServer.waitUntil(() -> hot.getChildCount() > 0);
        assertEquals("顺丰速运", ((TextView) hot.getChildAt(0)).getText().toString());
        hot.getChildAt(0).performClick();
        assertTrue(companies.isFinishing());
        // The company list's result is forwarded to the pending request, as the framework would do
        // when that screen closes.
        shadowOf(activity).receiveResult(request.intent, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());

        // The number dialog opens once the company comes back; its view is the EditText where the
        // tracking number is typed.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("SF2000002");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppServer.waitUntil(() -> texts(list, R.id.tv_order_state).get(1).equals("已发货"));

        // A shipped row shows its logistics action, the one the logistics tests tap.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_order_logistics).getVisibility());
        assertEquals("SF2000002", AppServer.state().find("mallExpresses", 2).get("number").getAsString());
    }
}
