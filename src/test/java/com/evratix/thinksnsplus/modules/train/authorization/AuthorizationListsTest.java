/*
 * Drives the authorization screens under Robolectric after a login, and checks what their lists
 * show against the records in AppServer's state. Helpers walk the window's view tree depth first
 * to collect RecyclerViews. They scroll a row into place and run the main looper so its holder
 * exists, then read a TextView's text. The other tests in this package reuse lists, row and text
 * through static imports. Each test starts a screen and waits with AppServer.waitUntil for a list
 * or a server record to change, then asserts on both.
 */
package com.evratix.thinksnsplus.modules.train.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.home.mainv2.all.AllFragmentTest;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.train.authorization.buy.receiver.ReceivedBuyListActivity;
import com.evratix.thinksnsplus.modules.train.authorization.verified.VerifiedListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationListsTest {

    @Before
    public void logIn() throws Exception {
        // Every test here needs a logged-in session, so the login runs before each one and must
        // give a non-null result.
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
    }

    /**
     * Depth-first walk. A RecyclerView is collected but not searched inside, so lists nested in
     * rows are never gathered. Other ViewGroups are searched child by child, so index 0 is the
     * first list met from the top of the tree.
     */
    private static void lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The screen's lists (one per page shown), once each has answered with rows or the wait ends. */
    static List<RecyclerView> lists(Activity activity) {
        List<RecyclerView> out = new ArrayList<>();
        // Starts at the decor view so lists in any attached page or included layout are found;
        // lists not yet attached are absent, which is why callers wait on the list count.
        lists(activity.getWindow().getDecorView(), out);
        return out;
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only returns a holder once its row is laid out, so the
        // row is scrolled into range and the main looper idled first; if no holder exists, reading
        // itemView throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // row lacks it.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView firstList(Activity activity) throws InterruptedException {
        // lists is rebuilt on each poll because views can be replaced while the screen loads; the
        // wait ends only once the first list holds at least one row.
        AppServer.waitUntil(() -> !lists(activity).isEmpty() && lists(activity).get(0).getAdapter().getItemCount() > 0);
        return lists(activity).get(0);
    }

    /** Drags the list up past its end, as a user does to load more, and waits until the load-more has answered. */
    public static void loadMore(RecyclerView list) throws InterruptedException {
        // Moves to the last row first so the drag starts at the list's end; the drag itself is
        // given the list's parent view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        AllFragmentTest.dragPastTheEnd((View) list.getParent());
    }

    @Test
    public void anApplicationIsGrantedFromTheAuthorizationMessages() throws Exception {
        Activity activity = Robolectric.buildActivity(VerifiedListActivity.class).setup().get();
        View row = row(firstList(activity), 0);
        // stubs/server/data.json: authorization 3, bob asks alice for her goods 2, still asked.
        assertTrue(text(row, R.id.txt_msg_sign).startsWith("bob"));
        assertTrue(text(row, R.id.txt_msg_sign).contains("办公文具套装"));
        assertEquals("待审批", text(row, R.id.txt_student_sign_state));

        // The click only starts the request, so the test waits until authorization 3 carries
        // status 2, the value a grant must leave.
        row.findViewById(R.id.btn_accept_authorized).performClick();
        JsonObject asked = AppServer.state().find("authorizations", 3);
        AppServer.waitUntil(() -> asked.get("status").getAsInt() == 2);
        assertEquals(2, asked.get("status").getAsInt());
    }

    @Test
    public void anApplicationIsRefusedAndTheListShowsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(VerifiedListActivity.class).setup().get();
        RecyclerView list = firstList(activity);
        row(list, 0).findViewById(R.id.btn_refuse_authorized).performClick();
        // Refusing must both store status 3 and redraw the row; row 0 is fetched again on every
        // poll because its holder can be rebound.
        AppServer.waitUntil(() -> text(row(list, 0), R.id.txt_student_sign_state).equals("已拒绝"));
        assertEquals(3, AppServer.state().find("authorizations", 3).get("status").getAsInt());
        assertEquals("已拒绝", text(row(list, 0), R.id.txt_student_sign_state));
    }

    @Test
    public void theContentGrantedToAnOrganisationIsListedAndCanBeWithdrawn() throws Exception {
        // Applicant 3's granted content is shown; moving the pager to page 1 lets that page's list
        // be created, so both page lists exist.
        Intent intent = new Intent().putExtra(AuthorizedContentActivity.APPLICANT_ID, 3L);
        Activity activity = Robolectric.buildActivity(AuthorizedContentActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        // Authorization 2: alice granted carol (3) her knowledge 2; no goods.
        AppServer.waitUntil(() -> lists(activity).size() == 2 && lists(activity).get(1).getAdapter().getItemCount() == 1);
        // Indexes 0 and 1 follow the order in which the walk meets the two page lists: goods
        // first, empty here, then knowledge.
        assertEquals(0, lists(activity).get(0).getAdapter().getItemCount());
        RecyclerView knowledge = lists(activity).get(1);
        assertEquals(1, knowledge.getAdapter().getItemCount());

        // Tapping the row opens a popup whose content view is expected to be a ViewGroup of
        // TextViews; the entry whose text equals cancel_authorized is clicked.
        row(knowledge, 0).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) popup.getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(activity.getString(R.string.cancel_authorized))) {
                items.getChildAt(i).performClick();
            }
        }
        // Withdrawing deletes the record, so find returning null marks the server's answer.
        AppServer.waitUntil(() -> AppServer.state().find("authorizations", 2) == null);
        // The list reloads half a second after the server's answer.
        AppServer.waitUntil(() -> !text(activity.getWindow().getDecorView(), R.id.tv_ts_snack).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppServer.waitUntil(() -> knowledge.getAdapter().getItemCount() == 0);
        assertEquals(0, knowledge.getAdapter().getItemCount());
        assertNull(AppServer.state().find("authorizations", 2));
    }

    @Test
    public void theBuyLinksSharedWithMeAreListed() throws Exception {
        Activity activity = Robolectric.buildActivity(ReceivedBuyListActivity.class).setup().get();
        View row = row(firstList(activity), 0);
        // Buy link 1: bob, carol's employee, shared his goods 1 with alice.
        assertEquals("商品购买分享", text(row, R.id.tv_student_sign_invite));
        assertTrue(text(row, R.id.txt_msg_sign).startsWith("carol的bob于"));
        assertTrue(text(row, R.id.txt_msg_sign).contains("商务礼盒"));
    }

    @Test
    public void loadingMoreAddsNothingToTheWholeLists() throws Exception {
        // The authorization messages and the received buy links come whole: a load-more has no further page.
        for (Class<? extends Activity> screen : new Class[] {VerifiedListActivity.class, ReceivedBuyListActivity.class}) {
            // Each screen is started fresh, and its row count before and after load-more must
            // match.
            RecyclerView list = firstList(Robolectric.buildActivity(screen).setup().get());
            int rows = list.getAdapter().getItemCount();
            loadMore(list);
            // Idling after loadMore lets any rows posted by the load-more reach the adapter before
            // the count is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getSimpleName(), rows, list.getAdapter().getItemCount());
        }
    }
}
