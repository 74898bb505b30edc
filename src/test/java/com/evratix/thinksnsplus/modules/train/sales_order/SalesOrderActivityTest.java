package com.evratix.thinksnsplus.modules.train.sales_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.AuthorizedAgentActivity;
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.AuthorizedAgentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SalesOrderActivityTest {

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The authorized-agent button opens the agents granted by the user for this month; an agent opens its orders. */
    @Test
    public void anAuthorizedAgentOpensItsSoldOrders() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        // alice granted carol this month, and bob the year before
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        AppServer.state().find("authorizations", 2).addProperty("authorized_at", today + " 00:00:00");
        AppServer.state().find("authorizations", 3).addProperty("status", 2);
        AppServer.state().find("authorizations", 3).addProperty("authorized_at", (Integer.parseInt(today.substring(0, 4)) - 1) + "-06-01 10:00:00");
        Activity sales = Robolectric.buildActivity(SalesOrderActivity.class).setup().get();
        assertTrue(shows(sales.findViewById(R.id.btn_order_type_authorized_agent), "授权代理商"));
        sales.findViewById(R.id.btn_order_type_authorized_agent).performClick();
        Intent started = shadowOf(sales).getNextStartedActivity();
        assertEquals(AuthorizedAgentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(today.substring(0, 8) + "01", started.getStringExtra(AuthorizedAgentListFragment.INTENT_START_TIME));
        assertEquals(today, started.getStringExtra(AuthorizedAgentListFragment.INTENT_END_TIME));

        Activity agents = Robolectric.buildActivity(AuthorizedAgentActivity.class, started).setup().get();
        View decor = agents.getWindow().getDecorView();
        AppServer.waitUntil(() -> list(decor) != null && list(decor).getAdapter().getItemCount() > 0);
        RecyclerView rows = list(decor);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shows(decor, "共计 1 家"));
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("carol", ((TextView) row.findViewById(R.id.tv_agent_name)).getText().toString());
        row.performClick();
        Intent orders = shadowOf(agents).getNextStartedActivity();
        assertEquals(SaledOrderContainerActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(3L, orders.getLongExtra(AuthorizedAgentListFragment.INTENT_AGENT_ID, 0));
        assertEquals("authorized_agent", orders.getStringExtra(AuthorizedAgentListFragment.INTENT_PAGE_TYPE));
    }
}
