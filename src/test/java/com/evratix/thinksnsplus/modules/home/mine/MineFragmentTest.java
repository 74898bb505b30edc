/*
 * Checks the mine tab against server state the test sets up. After logging in as alice it replaces
 * the followings table with three rows, opens home's mine tab, and compares the name, signature,
 * fan, following and invite counts. It then checks that tapping the user header opens
 * PersonalCenterActivity.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabShowsTheUserAsTheServerHasThemAndOpensTheirCentre() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        // After the login bob and carol follow alice, and she follows bob only.
        AppServer.state().table("followings").clear();
        // Each pair is {user_id, target_id}: users 2 and 3 target 1, giving alice 2 fans, and 1
        // targets 2, giving her 1 following.
        for (long[] f : new long[][]{{2, 1}, {3, 1}, {1, 2}}) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", f[0]);
            row.addProperty("target_id", f[1]);
            AppServer.state().insert("followings", row);
        }

        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.ll_mine).performClick();
        // Idling runs what the tab switch posted; the wait on a fan count of "2" then covers the
        // server's answer.
        shadowOf(Looper.getMainLooper()).idle();
        AppServer.waitUntil(() -> "2".equals(text(activity, R.id.tv_fans_count)));

        assertEquals("alice", text(activity, R.id.tv_user_name));
        assertEquals("Learning every day.", text(activity, R.id.tv_user_signature));
        assertEquals("2", text(activity, R.id.tv_fans_count));
        assertEquals("1", text(activity, R.id.tv_follow_count));
        // bob signed up with alice's invite code
        assertEquals("1", text(activity, R.id.tv_invite_count));

        activity.findViewById(R.id.rl_userinfo_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read from home's shadow, since home is the activity the header click starts from.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), started.getComponent().getClassName());
    }
}
