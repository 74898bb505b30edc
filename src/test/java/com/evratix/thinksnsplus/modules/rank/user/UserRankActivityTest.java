/*
 * Logs alice in and opens UserRankActivity, whose container fragment holds a pager of ranking
 * pages. Each test reads one page's views. The first reads the day page at index 0, with the top
 * two earners and alice's place. The second reads the same-city page at index 3. The expected
 * names and gold amounts come from the seeded server gold records.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserRankActivityTest {

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theDayPageShowsWhoEarnedMostAndMyPlace() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        AppCompatActivity activity = Robolectric.buildActivity(UserRankActivity.class).setup().get();
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The first child fragment is taken as the day page. Its view already exists after setup,
        // unlike pages further along.
        View day = pager.getChildFragmentManager().getFragments().get(0).getView();
        // tv_msg is awaited because it is filled only once the ranking has loaded.
        AppServer.waitUntil(() -> !text(day, R.id.tv_msg).isEmpty());

        // In the last 24 hours bob earned 40 and alice 30 (stubs/server/data.json, goldRecords).
        assertEquals("bob", text(day, R.id.iv_rank1_name));
        assertEquals("40", text(day, R.id.iv_rank1_gold));
        assertEquals("alice", text(day, R.id.iv_rank2_name));
        assertEquals("30", text(day, R.id.iv_rank2_gold));
        // alice's 30 is behind bob's 40, so her place passed to the tip format is "2".
        assertEquals(activity.getString(R.string.mycircle_rank_tip_24hour_format, "2"), text(day, R.id.tv_msg));
    }

    @Test
    public void theSameCityPageRanksTheUsersOfMyCity() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        AppCompatActivity activity = Robolectric.buildActivity(UserRankActivity.class).setup().get();
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        ((ViewPager) pager.getView().findViewById(R.id.vp_fragment)).setCurrentItem(3);
        // Idling after setCurrentItem creates page 3's fragment before getView is called.
        shadowOf(Looper.getMainLooper()).idle();
        // This assumes index 3 in the child fragment list is the page just shown.
        View city = pager.getChildFragmentManager().getFragments().get(3).getView();
        AppServer.waitUntil(() -> !text(city, R.id.tv_msg).isEmpty());

        // alice is the only one of 北京市 who earned gold.
        assertEquals("alice", text(city, R.id.iv_rank1_name));
        // As the only earner of her city, alice holds place "1".
        assertEquals(activity.getString(R.string.mycircle_rank_tip_city_format, "1"), text(city, R.id.tv_msg));
    }
}
