/*
 * Checks where the launcher sends the user after its splash. With no session it goes to login, for
 * alice it goes to home, and for bob, who has no phone, it goes to phone binding. launch builds
 * GuideActivity and checks that nothing started during setup. It then advances the main looper by
 * GuideFragment.SPLASH_TIME and returns the class of the screen started next.
 */
package com.evratix.thinksnsplus.modules.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /** Starts the app at its launcher and returns the screen it goes on to after the splash. */
    private static String launch() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(guide.getString(R.string.app_name), ((TextView) guide.findViewById(R.id.tv_guide_title)).getText().toString());
        // No screen has started yet, so navigation waits for the splash delay rather than running
        // during setup.
        assertNull(shadowOf(guide).getNextStartedActivity());
        // idleFor advances the main looper's clock by exactly the splash time, which runs the
        // delayed navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GuideFragment.SPLASH_TIME));
        return shadowOf(guide).getNextStartedActivity().getComponent().getClassName();
    }

    private static void logIn(String account, String password) throws InterruptedException {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), account, password));
    }

    @Test
    public void freshStartShowsTheSplashThenLogin() {
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void startWhileLoggedInGoesHome() throws Exception {
        logIn("alice", "alice123");
        assertEquals(HomeActivity.class.getName(), launch());
    }

    @Test
    public void startWhileLoggedInWithoutPhoneGoesToBindPhone() throws Exception {
        logIn("bob", "bob123");
        assertEquals(BindPhoneActivity.class.getName(), launch());
        // the binding form, for a phone
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // isShown is true only when the view and all its ancestors are visible, so the binding
        // form is actually on screen.
        assertTrue(bind.findViewById(R.id.ll_bind_phone).isShown());
    }
}
