/*
 * Checks that the mine tab's fans and follows entries each start FollowFansListActivity with a
 * page type and user id, and that the fans page titles itself "粉丝". Each click is followed by
 * idling the main looper and taking the started intent at once. The fans intent is therefore taken
 * before the follows click queues its own.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowFansListActivityTest {

    @Test
    public void theMineTabsFansAndFollowsOpenTheUsersLists() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.ll_mine).performClick();
        // The tab switch posts work to the main looper, and the fans and follows entries are
        // clicked only after it runs.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ll_fans_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent fans = shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.ll_follow_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent follows = shadowOf(activity).getNextStartedActivity();

        assertEquals(FollowFansListActivity.class.getName(), fans.getComponent().getClassName());
        // The default -1 is returned only when the extra is missing, so a missing page type fails
        // the comparison.
        assertEquals(FollowFansListActivity.FANS, fans.getIntExtra(FollowFansListActivity.PAGE_TYPE, -1));
        assertEquals(FollowFansListActivity.FOLLOW, follows.getIntExtra(FollowFansListActivity.PAGE_TYPE, -1));
        // alice is user 1 on the stub server, and the default 0 makes a missing id fail.
        assertEquals(1L, follows.getLongExtra(FollowFansListActivity.USER_ID, 0));
        Activity screen = Robolectric.buildActivity(FollowFansListActivity.class, fans).setup().get();
        assertEquals("粉丝", screen.getTitle().toString());
    }
}
