/*
 * Signs alice in and opens HomeActivity. It then switches to the mine tab, opens SettingsActivity
 * from that tab's settings button, and builds it from the started intent. Logging out must turn
 * the auth repository's isLogin from true to false, start LoginActivity and finish the settings
 * screen. Both controllers are destroyed at the end.
 */
package com.evratix.thinksnsplus.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void settingsFromTheMineTabLogsOutToTheLoginScreen() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity activity = home.get();
        // Idling runs the tab switch, and waiting for alice's name ensures the mine tab has loaded
        // before its settings button is used.
        activity.findViewById(R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppServer.waitUntil(() -> "alice".equals(((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString()));

        activity.findViewById(R.id.bt_setting).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, started).setup();
        // Checking the login state first shows that the later false comes from the logout click.
        assertTrue(AppApplication.Companion.getAppComponent().authRepository().isLogin());
        assertEquals("退出登录", ((TextView) settings.get().findViewById(R.id.bt_login_out)).getText().toString());
        settings.get().findViewById(R.id.bt_login_out).performClick();

        // The click's effects are checked synchronously, with no wait before reading the state.
        assertFalse(AppApplication.Companion.getAppComponent().authRepository().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.get().isFinishing());
        // Destroying the controllers ends both activity lifecycles inside the test.
        settings.destroy();
        home.destroy();
    }
}
