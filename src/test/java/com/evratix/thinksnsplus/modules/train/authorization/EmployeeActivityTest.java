/*
 * Checks an organisation's employee list, as a logged-in user sees it, and the follow button on
 * each card. A helper clears the followings table, logs in, opens the screen with company id 3 and
 * waits for two rows. The tests then tap follow and compare the followings table with the card's
 * label. The failure case first removes the target user from the server state, then captures
 * anything thrown on the main thread while the answer is handled.
 */
package com.evratix.thinksnsplus.modules.train.authorization;

import static com.evratix.thinksnsplus.modules.train.authorization.AuthorizationListsTest.lists;
import static com.evratix.thinksnsplus.modules.train.authorization.AuthorizationListsTest.row;
import static com.evratix.thinksnsplus.modules.train.authorization.AuthorizationListsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.train.authorization.employee.EmployeeActivity;
import com.evratix.thinksnsplus.modules.train.authorization.employee.EmployeeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmployeeActivityTest {

    /**
     * True when the followings table holds a row from user to target; both ids are compared as
     * longs.
     */
    private static boolean follows(long user, long target) {
        return AppServer.state().table("followings").stream()
                .anyMatch(f -> f.get("user_id").getAsLong() == user && f.get("target_id").getAsLong() == target);
    }

    /** alice, following no one, opens the employees as the personal centre does, with the organisation's id: carol (3) employs alice and bob. */
    private static RecyclerView openCarolsEmployeesAsAlice() throws Exception {
        // Clearing first frees the follow state from earlier tests and seed data, so follows(1, 2)
        // starts false.
        AppServer.state().table("followings").clear();
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        Intent intent = new Intent().putExtra(EmployeeFragment.KEY_BUNDLE_EMPLOYEE_COMPANY_ID, 3L);
        Activity activity = Robolectric.buildActivity(EmployeeActivity.class, intent).setup().get();
        // The wait ends only at exactly two rows, one card per employee.
        AppServer.waitUntil(() -> !lists(activity).isEmpty() && lists(activity).get(0).getAdapter().getItemCount() == 2);
        return lists(activity).get(0);
    }

    @Test
    public void anOrganisationsEmployeesAreListedAndCanBeFollowed() throws Exception {
        RecyclerView list = openCarolsEmployeesAsAlice();
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second card, which the assertion below expects to be user 2's.
        View bob = row(list, 1);
        assertEquals("bob", text(bob, R.id.tv_card_name));

        bob.findViewById(R.id.iv_card_user_follow).performClick();
        // The click should add a followings row from user 1 to user 2; the wait polls the table
        // until it does.
        AppServer.waitUntil(() -> follows(1, 2));
        assertTrue(follows(1, 2));
        // The answer reaches the screen just after the server's change; let it land within this test.
        for (int i = 0; i < 10; i++) {
            // Ten rounds of a 50 ms sleep and a looper idle give background work about half a
            // second to post its result, and each idle runs whatever was posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("已关注", text(row(list, 1), R.id.iv_card_user_follow));
    }

    @Test
    public void aFailedFollowLeavesTheCardAsItWas() throws Exception {
        RecyclerView list = openCarolsEmployeesAsAlice();
        String before = text(row(list, 1), R.id.iv_card_user_follow);
        // bob's account is gone by the time alice taps follow: the server answers 404.
        AppServer.state().table("users").remove(AppServer.state().find("users", 2));

        // An answer the app does not handle reaches the main thread's uncaught-exception handler: the app's crash.
        List<Throwable> crashes = new ArrayList<>();
        // The handler is swapped on the current test thread, the one the main looper runs on here.
        // It is restored in finally so later tests keep the previous handler.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            row(list, 1).findViewById(R.id.iv_card_user_follow).performClick();
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            main.setUncaughtExceptionHandler(previous);
        }
        // Comparing with an empty list makes any captured throwable show in the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
        assertFalse(follows(1, 2));
        // The card's label must still equal the text read before the tap.
        assertEquals(before, text(row(list, 1), R.id.iv_card_user_follow));
    }
}
