/*
 * Drives the login screen under Robolectric against the local AppServer. login types an account
 * and a password, clicks the login button and waits until the screen either finishes or its snack
 * text stops showing the in-progress string. It then returns the intent of the next started
 * activity. One test checks that a correct password leads to HomeActivity. The other checks that a
 * wrong password starts nothing, shows the server's message and keeps the screen open. Other tests
 * call login to get a signed-in session before opening their own screens.
 */
package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Logs in on the login screen and returns the screen started after it, if any. */
    public static Intent login(Activity activity, String account, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(account);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
        activity.findViewById(R.id.bt_login_login).performClick();
        TextView snack = activity.findViewById(R.id.tv_ts_snack);
        // Both end states are needed: a successful login finishes the activity, while a failed one
        // replaces the in-progress snack text. A condition on only one of them would never hold
        // for the other outcome.
        AppServer.waitUntil(() -> activity.isFinishing() || !snack.getText().toString().equals(activity.getString(R.string.login_doing)));
        // This is null when the click started no activity, which is what the wrong-password test
        // relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void goodPasswordGoesHome() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = login(activity, "13800000001", "alice123");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The wrong password starts no screen, so login returns null. The snack then holds the
        // server's message text as sent.
        assertNull(login(activity, "alice", "wrong"));
        assertEquals("密码错误", ((TextView) activity.findViewById(R.id.tv_ts_snack)).getText().toString());
        assertFalse(activity.isFinishing());
    }
}
