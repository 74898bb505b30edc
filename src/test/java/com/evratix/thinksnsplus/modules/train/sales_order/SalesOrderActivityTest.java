/*
 * Covers SalesOrderActivity's two buttons: the authorized-agent list with its date range, opening
 * an agent's sold orders, paging that list, and the self-managed sold orders split into goods and
 * knowledge. Each test first edits rows in the AppServer state so that exactly the intended
 * records fall in the current month, and only then opens the activities. Robolectric records
 * started intents instead of launching them, so each test reads the next started intent and builds
 * the target activity from it by hand. The list and shows helpers search view trees, because these
 * screens are checked through their views.
 */
package com.evratix.thinksnsplus.modules.train.sales_order;

import static com.evratix.thinksnsplus.modules.train.authorization.AuthorizationListsTest.loadMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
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
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SalesOrderActivityTest {

    /**
     * Depth-first, pre-order search that returns the first RecyclerView in child order, including
     * the root itself, or null if there is none. A RecyclerView nested inside the one found is
     * never reached, because the search returns at the outer one.
     */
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

    /**
     * Returns true if any TextView in the subtree, the root included, contains text as a
     * substring. Buttons extend TextView, so a button's label matches too, and a partial label
     * such as a count phrase inside longer text still matches.
     */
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
        // Midnight today lies inside the range from the first of the month to today, so carol's
        // authorization is counted.
        AppServer.state().find("authorizations", 2).addProperty("authorized_at", today + " 00:00:00");
        AppServer.state().find("authorizations", 3).addProperty("status", 2);
        // June of the previous year lies before the range's start, so bob is left out. The
        // expected count of one row depends on this.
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
        // The list check comes first because the RecyclerView may not be in the hierarchy yet. The
        // item count is read only once it is. Both checks run on every poll.
        AppServer.waitUntil(() -> list(decor) != null && list(decor).getAdapter().getItemCount() > 0);
        RecyclerView rows = list(decor);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shows(decor, "共计 1 家"));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lays out the rows, so a holder exists for position 0.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("carol", ((TextView) row.findViewById(R.id.tv_agent_name)).getText().toString());
        row.performClick();
        Intent orders = shadowOf(agents).getNextStartedActivity();
        assertEquals(SaledOrderContainerActivity.class.getName(), orders.getComponent().getClassName());
        // getLongExtra falls back to 0, so a missing agent id fails here. 3 is carol's id.
        assertEquals(3L, orders.getLongExtra(AuthorizedAgentListFragment.INTENT_AGENT_ID, 0));
        assertEquals("authorized_agent", orders.getStringExtra(AuthorizedAgentListFragment.INTENT_PAGE_TYPE));
    }

    /** The self-managed orders button opens the sold orders of this month: the seller's goods, then the author's knowledge. */
    @Test
    public void theSelfManagedOrdersShowTheSellersGoodsAndKnowledgeOrdersOfThePeriod() throws Exception {
        // bob sells goods 3 and 4 and wrote course 3 (stubs/server/data.json); carol paid order 1 (goods 3) today and
        // order 3 (goods 4) before this month; here carol also buys course 3 today
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Moves mall order 1 (goods 3) into this month. Order 3 keeps its date before the month,
        // so only one goods order should show.
        AppServer.state().find("mallOrders", 1).addProperty("created_at", today + " 09:00:00");
        // Adds a paid order for course 3 by user 3 (carol), dated today, so the knowledge tab also
        // has exactly one row.
        AppServer.state().insert("knowledgeOrders", new JsonParser().parse("{\"knowledge_id\": 3, \"user_id\": 3, \"pay_status\": 2, "
                + "\"total_score\": 20, \"created_at\": \"" + today + " 10:00:00\"}").getAsJsonObject());
        // The login comes after the state edits, so bob's requests read the edited rows.
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "bob", "bob123"));
        Activity sales = Robolectric.buildActivity(SalesOrderActivity.class).setup().get();
        sales.findViewById(R.id.btn_order_type_yourself).performClick();
        Intent started = shadowOf(sales).getNextStartedActivity();
        assertEquals(SaledOrderContainerActivity.class.getName(), started.getComponent().getClassName());

        AppCompatActivity orders = Robolectric.buildActivity(SaledOrderContainerActivity.class, started).setup().get();
        Fragment pager = orders.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // Child 0 is taken as the goods page and child 1 as the knowledge page, following the
        // order getFragments returns.
        RecyclerView goods = pager.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipe_target);
        RecyclerView knowledge = pager.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.swipe_target);
        // getChildCount counts laid-out rows, so this also waits for layout. The test expects one
        // goods order and one knowledge order.
        AppServer.waitUntil(() -> goods.getChildCount() == 1 && knowledge.getChildCount() == 1);

        assertEquals("沟通技巧实体书", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_goods_title)).getText().toString());
        assertEquals("时间管理", ((TextView) knowledge.getChildAt(0).findViewById(R.id.tv_kown_title)).getText().toString());
        // The knowledge row names the buyer, carol, from the inserted order.
        assertEquals("carol", ((TextView) knowledge.getChildAt(0).findViewById(R.id.tv_order_user)).getText().toString());
    }

    /** The agents fit on one page: loading more asks for the next page, which is empty, and adds no one. */
    @Test
    public void loadingMoreOnTheAgentListAddsNoOneTwice() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        // alice granted carol this month
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Only carol's authorization is moved into the month, so the first page holds one agent.
        AppServer.state().find("authorizations", 2).addProperty("authorized_at", today + " 00:00:00");
        Activity sales = Robolectric.buildActivity(SalesOrderActivity.class).setup().get();
        sales.findViewById(R.id.btn_order_type_authorized_agent).performClick();
        Activity agents = Robolectric.buildActivity(AuthorizedAgentActivity.class, shadowOf(sales).getNextStartedActivity()).setup().get();
        View decor = agents.getWindow().getDecorView();
        AppServer.waitUntil(() -> list(decor) != null && list(decor).getAdapter().getItemCount() > 0);
        assertEquals(1, list(decor).getAdapter().getItemCount());

        // Scrolling to the end triggers a request for the next page. Idling applies its response,
        // and the count staying at 1 shows the empty page added nothing.
        loadMore(list(decor));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list(decor).getAdapter().getItemCount());
    }
}
