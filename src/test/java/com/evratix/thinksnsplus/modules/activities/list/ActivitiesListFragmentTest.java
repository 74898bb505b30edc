/*
 * Robolectric tests of ActivitiesListFragment against the server's seeded data. Each test hosts
 * the fragment in a bare AppCompatActivity, waits for list rows, then reads one TextView from each
 * shown row. One test checks a single user's list. The other posts a want-join event and checks
 * the counts shown once the fragment becomes visible again.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesListFragmentTest {

    /** The fragment as the personal centre's activity tab adds it: a user's activities. */
    private static RecyclerView show(ActivitiesListFragment fragment) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        // Rows come from server requests answered on other threads, so the test idles until at
        // least one row is attached.
        AppServer.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Reads only the rows attached to the RecyclerView, not the whole adapter, and in their
     * on-screen order.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aUsersActivitiesAreThoseTheyJoinedNewestFirst() throws Exception {
        RecyclerView list = show(ActivitiesListFragment.Companion.newInstance(-4L, 1L));

        // stubs/server/data.json: alice joined activities 1 and 3
        assertEquals(List.of("英语角", "读书分享会"), texts(list, R.id.tv_activity_title));
        // Counts are read in the same row order as the titles above, so each count lines up with
        // its title.
        assertEquals(List.of("5人想参加", "8人想参加"), texts(list, R.id.tv_activity_want_join));
    }

    @Test
    public void wantingToJoinCountsOnceTheListIsShownAgain() throws Exception {
        ActivitiesListFragment fragment = ActivitiesListFragment.Companion.newInstance(-1L, null);
        RecyclerView list = show(fragment);
        assertEquals(List.of("英语角", "城市徒步", "读书分享会"), texts(list, R.id.tv_activity_title));

        // Posting the event alone does not redraw the list; setUserVisibleHint(true) is what makes
        // the fragment show it again, and the wait ends once the second row reads the new count.
        EventBus.getDefault().post(2, "activity_want_join");
        fragment.setUserVisibleHint(true);
        AppServer.waitUntil(() -> texts(list, R.id.tv_activity_want_join).get(1).equals("4人想参加"));

        // Only the second row's count changes; the first and third keep their seeded values.
        assertEquals(List.of("5人想参加", "4人想参加", "8人想参加"), texts(list, R.id.tv_activity_want_join));
    }
}
