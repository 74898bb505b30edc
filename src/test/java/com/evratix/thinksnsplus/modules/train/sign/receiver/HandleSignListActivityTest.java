/*
 * Checks the list of sign invitations as bob, who received one. The open helper logs in, starts
 * HandleSignListActivity and waits for its list fragment to hold data. Each test then answers the
 * invitation from its row, waits for the server row signs 3 to change status, and polls the main
 * looper until the reloaded row shows the new state. Accepting sets status 2 and hides the answer
 * buttons; refusing sets status 3.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign invitations bob received: carol's organisation invites him as a course consultant
 * (stubs/server/data.json, signs).
 */
@RunWith(RobolectricTestRunner.class)
public class HandleSignListActivityTest {

    /**
     * Idles the main looper so the list is laid out, then returns the view at position 0. It
     * throws a NullPointerException if no holder is bound there yet.
     */
    private static View row(AppCompatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Login must come before the activity is built so the list loads bob's invitations. The wait
     * ends as soon as the first page is non-empty.
     */
    private static HandleSignListFragment open(String name, String password) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), name, password));
        AppCompatActivity activity = Robolectric.buildActivity(HandleSignListActivity.class).setup().get();
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        AppServer.waitUntil(() -> !((HandleSignListFragment) list).getListDatas().isEmpty());
        return (HandleSignListFragment) list;
    }

    /** The list reloads half a second after an answer. */
    private static void refreshed(AppCompatActivity activity, String state) throws Exception {
        // Each poll advances the paused main looper by 100 ms, so the reload posted for half a
        // second later can run. The row is looked up again each time, because a reload may rebind
        // or replace it.
        AppServer.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return state.equals(text(row(activity), R.id.txt_student_sign_state));
        });
    }

    private static int status() {
        // Reads status from row 3 of the signs table, the invitation shown here. The tests expect
        // 2 after accepting and 3 after refusing.
        return AppServer.state().find("signs", 3).get("status").getAsInt();
    }

    @Test
    public void acceptingAnInvitationSignsAndTheRowShowsIt() throws Exception {
        HandleSignListFragment list = open("bob", "bob123");
        AppCompatActivity activity = (AppCompatActivity) list.getActivity();
        View invitation = row(activity);
        assertEquals("课程顾问签约邀请", text(invitation, R.id.tv_student_sign_invite));
        assertEquals("待处理", text(invitation, R.id.txt_student_sign_state));
        assertEquals("carol于2026-02-03邀请你签约为课程顾问", text(invitation, R.id.txt_msg_sign));
        // The accept and refuse buttons are shown while the invitation is pending.
        assertEquals(View.VISIBLE, invitation.findViewById(R.id.rl_bottom_accept_refused).getVisibility());

        invitation.findViewById(R.id.btn_accept_sign).performClick();
        // The test waits for the server row first and then for the reloaded view, so each
        // assertion below reads settled state.
        AppServer.waitUntil(() -> status() == 2);
        refreshed(activity, "已签约");
        assertEquals(2, status());
        assertEquals("已签约", text(row(activity), R.id.txt_student_sign_state));
        // Once the invitation is answered, the row hides its accept and refuse buttons.
        assertEquals(View.GONE, row(activity).findViewById(R.id.rl_bottom_accept_refused).getVisibility());
    }

    @Test
    public void refusingAnInvitation() throws Exception {
        HandleSignListFragment list = open("bob", "bob123");
        AppCompatActivity activity = (AppCompatActivity) list.getActivity();
        // The refuse button on the first row answers the only invitation.
        row(activity).findViewById(R.id.btn_refuse_sign).performClick();
        AppServer.waitUntil(() -> status() == 3);
        refreshed(activity, "已拒绝");
        assertEquals(3, status());
        assertEquals("已拒绝", text(row(activity), R.id.txt_student_sign_state));
    }
}
