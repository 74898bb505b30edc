/*
 * Checks that each bottom tab of HomeActivity shows its page in the ViewPager, and that the home
 * page's notification button jumps to the message tab. Each click is followed by idling the main
 * looper, because the page change is posted.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.evratix.thinksnsplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void tappingATabShowsItsPage() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_home);
        int[] tabs = {R.id.ll_home, R.id.ll_find, R.id.ll_earn_gold, R.id.ll_message, R.id.ll_mine};
        // The array order matches the page indexes, so tab i must show page i; the loop runs from
        // the last tab back to the first, ending on page 0 before the notification button is
        // tried.
        for (int i = tabs.length - 1; i >= 0; i--) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
        }
        // The home page's notification button shows the message tab.
        activity.findViewById(R.id.rl_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 3 is ll_message's position in the tab array.
        assertEquals(3, pager.getCurrentItem());
    }
}
